/*
 * A zero-argument function that returns the dialog's layout_content view, cast to LinearLayout,
 * through the dialog's view cache. It returns null if the dialog has no view yet.
 */
package app.ui.dialog;

import android.widget.LinearLayout;

import app.exercise.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutContentProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {

  @Override
  public final LinearLayout invoke() {
    return (LinearLayout) dialog._$_findCachedViewById(ViewIds.layout_content);
  }

  public LayoutContentProvider(CancelSureDialog dialog) {
    super(0);
    this.dialog = dialog;
  }

  public final CancelSureDialog dialog;
}
