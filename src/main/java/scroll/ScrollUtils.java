/*
 * Static helpers for scrolling: dp-to-pixel conversion from the system display density, measuring
 * a view's height outside layout, sorting views into scrollable kinds, a recursive check of
 * whether the view under a touch point can scroll, and flinging by view type. The class also acts
 * as an Interpolator with an exponential ease curve. Its static block derives decelerationRatio
 * and decelerationOffset from computeDeceleration.
 */
package scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class ScrollUtils implements Interpolator {
    /**
     * Read from system resources when the class loads, so it reflects the display metrics at that
     * moment.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static final float decelerationRatio;
    public static final float decelerationOffset;

    /**
     * Input is scaled by 8; below 1 the curve is x - (1 - e^-x), and from 1 up it is 1/e plus (1 -
     * e^(1-x)) times (1 - 1/e). Both branches give 1/e at x = 1, so the curve is continuous, and
     * it approaches 1 as x grows; e.g. value 1 gives x = 8 and about 0.99942.
     */
    public static float computeDeceleration(float value) {
        float scaledValue = value * 8.0f;
        if (scaledValue < 1.0f) {
            return scaledValue - (1f - (float) Math.exp(-scaledValue));
        } else {
            float ratio = 0.36787945f; // 1 / e == exp(-1)
            return (1f - (float) Math.exp(1f - scaledValue)) * 0.63212055f + ratio;
        }
    }

    static {
        // decelerationRatio, about 1.00058, rescales the curve so that value 1 maps to exactly 1;
        // decelerationOffset is 1 minus that product, which is 0 up to float rounding.
        decelerationRatio = 1f / computeDeceleration(1f);
        decelerationOffset = 1f - decelerationRatio * computeDeceleration(1f);
    }

    /**
     * Adding 0.5 before truncation rounds positive values to nearest; e.g. 10 dp at density 2.75
     * is 27.5 and gives 28.
     */
    public static int dpToPx(float dpValue) { return (int)(dpValue * density + 0.5f); }

    public static void scrollListBy(final AbsListView listView, int y) {
        listView.scrollListBy(y);
    }

    /**
     * Measures without a parent; a view with no layout params is treated as match-parent width and
     * wrap-content height.
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Against an unspecified parent spec of size 0, a fixed width is measured exactly and any
        // other width is left unconstrained.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        // Only a positive height is fixed exactly; zero, match-parent and wrap-content heights are
        // measured unspecified, so the view reports its natural height.
        int heightSpec = params.height > 0 ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY) :
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    /**
     * Lists, scroll views, WebViews and any ScrollingView or NestedScrollingChild count;
     * isScrollableView widens this with ViewPager and NestedScrollingParent.
     */
    public static boolean isScrollableList(View target) {
        return (target instanceof AbsListView) ||
                (target instanceof ScrollView) ||
                (target instanceof ScrollingView) ||
                (target instanceof WebView) ||
                (target instanceof NestedScrollingChild);
    }

    /**
     * targetPoint is in target's coordinates and is shifted back after each recursive step, so
     * callers get it back unchanged.
     */
    public static boolean canScrollWithinChildren(View target, PointF targetPoint, boolean backwards) {
        // A visible target that can still scroll down yields false at once.
        if (target.canScrollVertically(1) && target.getVisibility() == View.VISIBLE) {
            return false;
        } else if (target instanceof ViewGroup && targetPoint != null
                && !isScrollableList(target)
        ) {
            ViewGroup viewGroup = (ViewGroup) target;
            PointF childPoint = new PointF();
            // Topmost children are checked first.
            for (int i = viewGroup.getChildCount(); i > 0; --i) {
                View child = viewGroup.getChildAt(i - 1);
                // Only the first child containing the point is examined; a child tagged fixed or
                // fixed-top ends the search with false.
                if (pointInView(viewGroup, child, targetPoint.x, targetPoint.y, childPoint)) {
                    if (!"fixed".equals(child.getTag()) && !"fixed-top".equals(child.getTag())) {
                        // Adding childPoint turns the point into the child's coordinates for the
                        // recursive call.
                        targetPoint.offset(childPoint.x, childPoint.y);
                        boolean result = canScrollWithinChildren(child, targetPoint, backwards);
                        targetPoint.offset(-childPoint.x, -childPoint.y);
                        return result;
                    }
                    return false;
                }
            }
        }
        // Reached when target is list-like, has no point, or has no visible child under the point:
        // true when backwards is set, otherwise whether target can scroll up.
        return backwards || canScroll(target, -1);
    }

    /**
     * localX and localY are in parent's coordinates; the child-local position adds the parent's
     * scroll and subtracts the child's left and top, with half-open bounds. E.g. scrollY 0, child
     * top 100 and localY 150 give child-local 50 and store -100 as the y offset.
     */
    public static boolean pointInView(View parent, View child, float localX, float localY, PointF point) {
        if (child.getVisibility() != View.VISIBLE) return false;
        float[] localPoint = {localX, localY};
        localPoint[0] += parent.getScrollX() - child.getLeft();
        localPoint[1] += parent.getScrollY() - child.getTop();
        final boolean isInView = localPoint[0] >= 0 && localPoint[1] >= 0
                && localPoint[0] < ((child.getWidth()))
                && localPoint[1] < ((child.getHeight()));
        if (isInView && point != null) {
            // point receives the offset to add to the parent-local point, not the child-local
            // point itself.
            point.set(localPoint[0] - localX, localPoint[1] - localY);
        }

        return isInView;
    }

    public static boolean canScroll(View target, int direction) {
        return target.canScrollVertically(direction);
    }

    /**
     * Only the five listed types are flung, vertically; any other view is ignored.
     * NestedScrollView needs its own branch because it is not a ScrollView subclass.
     */
    public static void flingView(View view, int velocity) {
        if (view instanceof ScrollView) {
            ((ScrollView) view).fling(velocity);
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).fling(velocity);
        } else if (view instanceof WebView) {
            ((WebView) view).flingScroll(0, velocity);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fling(velocity);
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).fling(0, velocity);
        }
    }

    public static boolean isScrollableView(View view) {
        return isScrollableList(view)
                || (view instanceof ViewPager)
                || (view instanceof NestedScrollingParent);
    }

    /**
     * Applies the same curve as computeDeceleration directly to fraction, without
     * decelerationRatio, so fraction 1 returns about 0.99942.
     */
    @Override
    public float getInterpolation(float fraction) {
        fraction = fraction * 8f;
        if (fraction < 1f) {
            return fraction - (1f - (float) Math.exp(-fraction));
        } else {
            float ratio = 0.36787945f; // 1 / e == exp(-1)
            return (1f - (float) Math.exp(1f - fraction)) * 0.63212055f + ratio;
        }
    }
}
