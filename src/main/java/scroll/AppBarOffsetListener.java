/*
 * Forwards AppBarLayout offset changes to a scroll host as two flags, whether the bar is fully
 * expanded and whether it is fully collapsed, by calling onCoordinatorUpdate.
 */
package scroll;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshContentWrapper;

import listener.ScrollHost;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ScrollHost scrollHost;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example with a total scroll range of 200: offset 0 gives expanded only, -200 gives
        // collapsed only, and -50 gives neither.
        boolean expanded = verticalOffset >= 0;
        boolean collapsed = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        // The host must be a RefreshContentWrapper at runtime, otherwise this cast throws
        // ClassCastException.
        RefreshContentWrapper target = (RefreshContentWrapper) scrollHost;
        target.onCoordinatorUpdate(expanded, collapsed);
    }

    public AppBarOffsetListener(ScrollHost scrollHost) {
        this.scrollHost = scrollHost;
    }
}
