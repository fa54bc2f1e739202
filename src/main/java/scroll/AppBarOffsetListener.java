package scroll;

import com.google.android.material.appbar.AppBarLayout;

import listener.ScrollHost;

public final class AppBarOffsetListener implements AppBarLayout.c {

    public final ScrollHost scrollHost;

    @Override
    public void a(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and minus the total range when collapsed;
        // range 300, offset -300 gives collapsed.
        boolean expanded = verticalOffset >= 0;
        boolean collapsed = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        // Throws ClassCastException unless the host is that concrete type.
        b.f.a.a.l.a target = (b.f.a.a.l.a) scrollHost;
        target.h = expanded;
        target.i = collapsed;
    }

    public AppBarOffsetListener(ScrollHost scrollHost) {
        this.scrollHost = scrollHost;
    }
}
