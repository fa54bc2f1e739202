/*
 * A default refresh initializer that does nothing, so refresh layouts keep their own settings
 * while it is registered.
 */
package app.exercise;

import android.content.Context;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class LoadingViewFactory implements DefaultRefreshInitializer {
    public static final LoadingViewFactory INSTANCE = new LoadingViewFactory();

    @Override
    public void initialize(Context context, RefreshLayout layout) {
    }
}
