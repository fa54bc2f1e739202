package app.ui.dialog;

import android.widget.TextView;

import app.exercise.ViewIds;

import i.l.c.h_2;

/**
 * Lazily supplies the body TextView; it returns null until the dialog's root view has been
 * created.
 */
public final class ContentTextViewProvider extends h_2 implements i.l.b.a<TextView> {

  @Override
  public final TextView invoke() {
    return (TextView) dialog._$_findCachedViewById(ViewIds.tv_content);
  }

  public ContentTextViewProvider(CancelSureDialog dialog) {
    super(0);
    this.dialog = dialog;
  }

  public final CancelSureDialog dialog;
}
