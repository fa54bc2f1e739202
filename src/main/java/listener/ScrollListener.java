package listener;

import b.f.a.a.h.e;
import b.f.a.a.h.f_2;

/**
 * Joins both listener interfaces, so implementers must also handle header and footer moves.
 */
public interface ScrollListener extends StateListener, OffsetListener {
    void onRefreshStateChanged(e state, boolean canNestedScroll);

    void onOffsetChanged(f_2 parent, int offset, int delta);

    void onEnabledChanged(f_2 parent, boolean enabled);
}
