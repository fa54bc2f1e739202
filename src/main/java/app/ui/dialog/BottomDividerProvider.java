/*
 * A zero-argument function that looks up the dialog's divider_bottom view through the dialog's
 * per-id view cache. It returns null if the dialog has no view yet.
 */
package app.ui.dialog;

import android.view.View;

import app.exercise.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomDividerProvider extends Lambda<View> implements Function0<View> {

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
