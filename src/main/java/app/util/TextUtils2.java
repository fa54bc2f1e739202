/*
 * Static helpers that build strings for messages, plus one linear mapping that shifts a value by
 * domainStart, scales it by range and then adds rangeOffset.
 */
package app.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class TextUtils2 {
    /**
     * Worked example: value 5, domainStart 2, range 10, rangeOffset 1 gives 1 + (5 - 2) * 10 = 31.
     */
    public static float scaleAndOffset(float value, float domainStart, float range, float rangeOffset) {
        return rangeOffset + (value - domainStart) * range;
    }

    /**
     * Appends to the caller's builder, so that builder is changed and the returned text keeps
     * whatever it held before.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:")
                .append(recyclerView.getContext());
        return sb.toString();
    }

    public static String concatInt(String str, int value) {
        return str + value;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static String concatUri(String str, Uri result) {
        return str + result;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concat(String value, String other) {
        return value + other;
    }

    public static String concatThree(String first, String op, String second) {
        return first + op + second;
    }

    /**
     * Also mutates the given builder, adding the parser's position text before str.
     */
    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String str) {
        sb.append(parser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }
}
