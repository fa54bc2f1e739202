package app.exercise.format;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time into the %s of its pattern, e.g. "更新于 %s" gives "更新于 12-13 08:05".
 */
public final class UpdateTimeFormat extends DateFormat {
    public final String pattern;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

    public UpdateTimeFormat(String pattern) {
        this.pattern = pattern;
        // Shares timeFormat's calendar and number format, so DateFormat's own getters return what
        // the formatting actually uses.
        this.calendar = timeFormat.getCalendar();
        this.numberFormat = timeFormat.getNumberFormat();
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        return toAppendTo.append(String.format(pattern, timeFormat.format(date)));
    }

    /**
     * Reads the time back from where the %s stands in the text.
     */
    @Override
    public Date parse(String source, ParsePosition pos) {
        // Skips the text before %s: "更新于 %s" moves the index by 4, to where "MM-dd HH:mm" starts.
        pos.setIndex(pos.getIndex() + pattern.indexOf("%s"));
        return timeFormat.parse(source, pos);
    }
}
