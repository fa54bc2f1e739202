package listener;

import b.f.a.a.h.i_2;
import b.f.a.a.i.b_2;

/**
 * Receives the footer together with its previous and new state.
 */
public interface OffsetListener {
    void onFooterMoved(i_2 footer, b_2 oldState, b_2 newState);
}
