package g.b.k;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;

import androidx.core.content.ContextCompat;
import androidx.room.util.CursorUtil;

import com.lordara.poetry.App;

import java.util.Locale;

import scroll.ScrollUtils;

/**
 * The app's small helpers: colours, sizes, the version name, two-digit numbers and cursor columns.
 */
public final class q {

    /**
     * The colour that the colour resource holds.
     */
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * dp to pixels at the screen's density.
     */
    public static int c(float dp) {
        return ScrollUtils.dpToPx(dp);
    }

    /**
     * The app's version name from its package info.
     */
    public static String e() {
        Context context = App.Companion.getInstance();
        try {
            // Asks for the app's own package; the checked exception is rethrown unchecked.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The number with at least two digits: 5 gives 05.
     */
    public static String e(int value) {
        // Locale.ROOT keeps ASCII digits whatever the device locale. The width is a minimum: 123
        // stays 123 and -5 stays -5.
        return String.format(Locale.ROOT, "%02d", value);
    }

    /**
     * The index of the column, or IllegalArgumentException when the cursor has none.
     */
    public static int a(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
