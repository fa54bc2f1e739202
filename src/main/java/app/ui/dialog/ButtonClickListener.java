package app.ui.dialog;

import android.view.View;

import i.i_2;
import i.l.b.l;

/**
 * Shared click handler: action 0 is cancel, 1 is sure; any other value throws.
 */
public final class ButtonClickListener implements View.OnClickListener {

  public final int action;
  public final Object dialog;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        // Dismissal happens before the callback, so the callback sees an already dismissed dialog
        // and may show another.
        if (((CancelSureDialog) dialog).getBuilder().dismissOnCancel) {
          ((CancelSureDialog) dialog).a(true, false);
        }

        l callback = ((CancelSureDialog) dialog).getBuilder().cancelCallback;
        if (callback != null) {
          i_2 result = (i_2) callback.invoke((CancelSureDialog) dialog);
        }

        break;
      }
      case 1: {
        if (((CancelSureDialog) dialog).getBuilder().dismissOnSure) {
          ((CancelSureDialog) dialog).a(true, false);
        }

        l callback = ((CancelSureDialog) dialog).getBuilder().sureCallback;
        if (callback != null) {
          i_2 result = (i_2) callback.invoke((CancelSureDialog) dialog);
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
