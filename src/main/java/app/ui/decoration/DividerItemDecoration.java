/*
 * Draws a divider after each RecyclerView item: below it for a vertical list, to its right
 * otherwise. getItemOffsets reserves dividerSize pixels in the same place, so the item is moved
 * aside and onDraw paints into the gap. Both methods call shouldSkipItem, so header rows, and
 * optionally the last item, get neither space nor paint. When inset is nonzero, the full-length
 * strip is filled with backgroundPaint first, and dividerPaint is then drawn shortened by inset at
 * both ends.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * The value 1 selects the vertical layout with dividers below items. Any other value is treated
   * as horizontal.
   */
  public int orientation;

  public final Paint backgroundPaint;
  public final Paint dividerPaint;
  public int dividerSize;
  public int inset;

  public boolean hideLastDivider;
  public int headerCount;

  public DividerItemDecoration(int orientation, int dividerSize, int backgroundColor, int inset,
      int dividerColor, boolean hideLastDivider, int headerCount,
      DefaultConstructorMarker marker) {
    this.orientation = orientation;
    this.dividerSize = dividerSize;
    this.inset = inset;
    this.hideLastDivider = hideLastDivider;
    this.headerCount = headerCount;
    // Paint flag 1 is ANTI_ALIAS_FLAG. Both paints fill rectangles rather than stroking them.
    this.backgroundPaint = new Paint(1);
    this.backgroundPaint.setColor(backgroundColor);
    this.backgroundPaint.setStyle(Paint.Style.FILL);
    this.dividerPaint = new Paint(1);
    this.dividerPaint.setColor(dividerColor);
    this.dividerPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    int childCount;
    int i;
    if (this.orientation == 1) {
      int left = parent.getPaddingLeft();
      // In a vertical list the divider spans the parent's width inside its horizontal padding.
      int right = parent.getMeasuredWidth() - parent.getPaddingRight();
      childCount = parent.getChildCount();

      for (i = 0; i < childCount; ++i) {
        View view = parent.getChildAt(i);
        if (!shouldSkipItem(parent, view)) {
          RecyclerView.LayoutParams
              p = (RecyclerView.LayoutParams) view.getLayoutParams();
          // The strip starts below the child's bottom margin, which is where getItemOffsets placed
          // the reserved space.
          int top = view.getBottom() + p.bottomMargin;
          int bottom = top + this.dividerSize;
          // For example, with width 1080, no padding and inset 32, the background covers 0..1080
          // and the divider covers 32..1048, so the gaps show backgroundColor.
          if (this.inset != 0) {
            canvas.drawRect((float) left, (float) top, (float) right, (float) bottom,
                this.backgroundPaint);
          }

          canvas.drawRect((float) (left + this.inset), (float) top,
              (float) (right - this.inset), (float) bottom, this.dividerPaint);
        }
      }
    } else {
      int top = parent.getPaddingTop();
      // In this branch childCount holds the bottom edge (measured height less bottom padding), and
      // i holds the number of children.
      childCount = parent.getMeasuredHeight() - parent.getPaddingBottom();
      i = parent.getChildCount();

      for (int index = 0; index < i; ++index) {
        View child = parent.getChildAt(index);
        if (!shouldSkipItem(parent, child)) {
          RecyclerView.LayoutParams
              params = (RecyclerView.LayoutParams) child.getLayoutParams();
          // The vertical strip begins right of the child's right margin and is dividerSize wide.
          int left = child.getRight() + params.rightMargin;
          int right = left + this.dividerSize;
          if (this.inset != 0) {
            canvas.drawRect((float) left, (float) top, (float) right, (float) childCount,
                this.backgroundPaint);
          }

          canvas.drawRect((float) left, (float) (top + this.inset), (float) right,
              (float) (childCount - this.inset), this.dividerPaint);
        }
      }
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view,
      RecyclerView rv, RecyclerView.State state) {
    // The reserved space must match what onDraw draws, or dividers overlap item content.
    int offset = this.dividerSize;
    // Skipped items reserve nothing, so no empty gap is left where no divider is drawn.
    if (shouldSkipItem(rv, view)) {
      offset = 0;
    }

    if (this.orientation == 1) {
      outRect.set(0, 0, 0, offset);
    } else {
      outRect.set(0, 0, offset, 0);
    }
  }

  /**
   * Skips header rows and, when hideLastDivider is set, the last adapter item. Throws if no
   * adapter is attached.
   */
  public final boolean shouldSkipItem(RecyclerView rv, View child) {
    RecyclerView.Adapter adapter = rv.getAdapter();
    if (adapter == null) {
      throw new IllegalArgumentException("should set adapter first");
    } else {
      int adapterPosition = rv.getChildViewHolder(child).getAdapterPosition();
      // With headerCount 2, positions 0 and 1 are skipped. A position of -1, which a holder not
      // bound to the adapter reports, is also below any non-negative headerCount.
      if (adapterPosition < this.headerCount) {
        return true;
      } else {
        // For example, with 10 items and hideLastDivider true, position 9 gets no divider.
        return adapterPosition == adapter.getItemCount() - 1 && this.hideLastDivider;
      }
    }
  }
}
