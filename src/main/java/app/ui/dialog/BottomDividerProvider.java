package app.ui.dialog;

import android.view.View;

import app.exercise.ViewIds;

import i.l.c.h_2;

/**
 * Lazily supplies the bottom divider view; it returns null if called before the dialog's view
 * exists.
 */
public final class BottomDividerProvider extends h_2 implements i.l.b.a<View> {

  @Override
  public final View invoke() {
    return dialog._$_findCachedViewById(ViewIds.divider_bottom);
  }

  public BottomDividerProvider(CancelSureDialog dialog) {
    super(0);
    this.dialog = dialog;
  }

  public final CancelSureDialog dialog;
}
