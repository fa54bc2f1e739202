/*
 * Holds the activity and a PreferenceDelegate built with the key "agree_user_privacy_policy" and
 * default false. setupPolicyText prepares a CancelSureDialog's content text so links inside it
 * respond to taps. It must be called after the dialog's view exists, because the dialog's
 * contentTextView lazy keeps whatever its first lookup returns, including null.
 */
package app.ui.dialog;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jkztapp.zy.R;
import com.lordara.poetry.App;

import g.b.k.q;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PrivacyPolicyHelper {

  public final PreferenceDelegate agreePreference;

  public static final KProperty[] properties;

  public final FragmentActivity activity;

  public PrivacyPolicyHelper(FragmentActivity activity) {
    if (activity == null) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      throw null;
    } else {
      this.activity = activity;
      this.agreePreference = new PreferenceDelegate("agree_user_privacy_policy", false);
    }
  }

  public final void setupPolicyText(CancelSureDialog dialogFragment) {
    if (dialogFragment == null) {
      Intrinsics.checkParameterIsNotNull(dialogFragment, "dialogFragment");
      throw null;
    } else {
      TextView contentView = (TextView) dialogFragment.contentTextView.getValue();
      if (contentView != null) {
        // LinkMovementMethod makes link spans in the text clickable. The highlight color comes
        // from q.a with R.color.transparent.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(q.a(App.Companion.getInstance(), R.color.transparent));
        // 8388611 is Gravity.START. It replaces the centered default the dialog applies in
        // onViewCreated, so this call must come after that.
        contentView.setGravity(8388611);
      }
    }
  }

  static {
    // properties[0] is a reflection reference to the mutable boolean property isAgree of this
    // class.
    KProperty[] propertyArray = new KProperty[1];
    MutablePropertyReference1Impl isAgreeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrivacyPolicyHelper.class),
        "isAgree", "isAgree()Z");
    Reflection.mutableProperty1(isAgreeProperty);
    propertyArray[0] = isAgreeProperty;
    properties = propertyArray;
  }
}
