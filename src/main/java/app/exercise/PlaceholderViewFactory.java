/*
 * Default footer creator for refresh layouts: each call builds a new ClassicsFooter with the given
 * context, so every layout that relies on it gets its own footer.
 */
package app.exercise;

import android.content.Context;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class PlaceholderViewFactory implements DefaultRefreshFooterCreator {
    public static final PlaceholderViewFactory INSTANCE = new PlaceholderViewFactory();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
