/*
 * Single-method callback that receives a refresh footer together with an old and a new
 * RefreshState.
 */
package listener;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface OffsetListener {
    void onFooterMoved(RefreshComponent footer, RefreshState oldState, RefreshState newState);
}
