/*
 * Handles clicks on both dialog buttons, with action 0 for cancel and 1 for sure. Each branch
 * first dismisses the dialog if the builder's matching flag is set, and then passes the dialog to
 * the matching callback, if there is one.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ButtonClickListener implements View.OnClickListener {

  public final int action;
  public final Object dialog;

  @Override
  public final void onClick(View view) {
    // Any other action throws NullPointerException.
    switch (action) {
      case 0: {
        // The dismissal is requested before the callback runs, so a callback that shows something
        // new does so after this dialog is on its way out.
        if (((CancelSureDialog) dialog).getBuilder().dismissOnCancel) {
          ((CancelSureDialog) dialog).dismissAllowingStateLoss();
        }

        Function1 callback = ((CancelSureDialog) dialog).getBuilder().cancelCallback;
        if (callback != null) {
          callback.invoke(dialog);
        }

        break;
      }
      case 1: {
        if (((CancelSureDialog) dialog).getBuilder().dismissOnSure) {
          ((CancelSureDialog) dialog).dismissAllowingStateLoss();
        }

        Function1 callback = ((CancelSureDialog) dialog).getBuilder().sureCallback;
        if (callback != null) {
          callback.invoke(dialog);
        }

        break;
      }
      default:
        throw null;
    }
  }

  public ButtonClickListener(int action, Object dialog) {
    this.action = action;
    this.dialog = dialog;
  }
}
