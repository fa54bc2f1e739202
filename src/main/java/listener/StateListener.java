package listener;

import b.f.a.a.h.i_2;

/**
 * Single callback that receives the header which moved.
 */
public interface StateListener {
    void onHeaderMoved(i_2 header);
}
