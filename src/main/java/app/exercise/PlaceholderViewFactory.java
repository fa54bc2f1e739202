package app.exercise;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Gives every refresh layout the library's classic footer as its default load-more view.
 */
public final class PlaceholderViewFactory implements DefaultRefreshFooterCreator {
    public static final PlaceholderViewFactory INSTANCE = new PlaceholderViewFactory();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
