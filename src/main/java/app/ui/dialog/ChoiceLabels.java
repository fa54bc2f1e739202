/*
 * A fixed lookup from integer codes to letter combinations. Codes 1 to 4 map to single letters,
 * and codes 7 to 17 map to multi-letter strings. Codes 5 and 6, and anything else not listed, have
 * no entry, so get returns null. The map is a LinkedHashMap, so iteration follows insertion order,
 * which is ascending by code. mapCapacity(15) sizes it for all fifteen entries.
 */
package app.ui.dialog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ChoiceLabels {

  public static final Map<Integer, String> labels;
  public static final ChoiceLabels instance = new ChoiceLabels();

  static {
    HashMap<Integer, String> labelMap = new LinkedHashMap<>(MapsKt.mapCapacity(15));
    labelMap.put(1, "A");
    labelMap.put(2, "B");
    labelMap.put(3, "C");
    labelMap.put(4, "D");
    labelMap.put(7, "AB");
    labelMap.put(8, "AC");
    labelMap.put(9, "AD");
    labelMap.put(10, "BC");
    labelMap.put(11, "BD");
    labelMap.put(12, "CD");
    labelMap.put(13, "ABC");
    labelMap.put(14, "ABD");
    labelMap.put(15, "ACD");
    labelMap.put(16, "BCD");
    labelMap.put(17, "ABCD");
    labels = labelMap;
  }
}
