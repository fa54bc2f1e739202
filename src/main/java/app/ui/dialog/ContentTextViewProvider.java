/*
 * A zero-argument function that returns the dialog's tv_content TextView through the dialog's view
 * cache. CancelSureDialog's contentTextView lazy uses it, so it runs once, on first access.
 */
package app.ui.dialog;

import android.widget.TextView;

import app.exercise.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentTextViewProvider extends Lambda<TextView> implements Function0<TextView> {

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
