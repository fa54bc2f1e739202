/*
 * Combines StateListener and OffsetListener and adds callbacks for a refresh kernel with a
 * nested-scroll flag, for offset and delta changes, and for enabled changes of a RefreshLayout.
 */
package listener;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ScrollListener extends StateListener, OffsetListener {
    void onRefreshStateChanged(RefreshKernel state, boolean canNestedScroll);

    void onOffsetChanged(RefreshLayout parent, int offset, int delta);

    void onEnabledChanged(RefreshLayout parent, boolean enabled);
}
