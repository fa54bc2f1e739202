/*
 * Single-method callback that receives a refresh header component.
 */
package listener;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public interface StateListener {
    void onHeaderMoved(RefreshComponent header);
}
