package app.ui.dialog;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.jkztapp.zy.R;
import com.lordara.poetry.App;

import g.b.k.q;

import i.l.c.g_2;
import i.l.c.j_2;
import i.l.c.m;
import i.n.h_2;

public final class PrivacyPolicyHelper {

  public final PreferenceDelegate agreePreference;

  public static final h_2[] properties;

  public final g.l.a.d activity;

  public PrivacyPolicyHelper(g.l.a.d activity) {
    if (activity == null) {
      g_2.a("activity");
      throw null;
    } else {
      this.activity = activity;
      // The agreement flag defaults to false until it is stored under this preference key.
      this.agreePreference = new PreferenceDelegate("agree_user_privacy_policy", false);
    }
  }

  /**
   * Makes links in the content text clickable, without a tap highlight, and aligns the text to the
   * start.
   */
  public final void setupPolicyText(CancelSureDialog dialogFragment) {
    if (dialogFragment == null) {
      g_2.a("dialogFragment");
      throw null;
    } else {
      TextView contentView = (TextView) dialogFragment.contentTextView.getValue();
      // The text view is null if the dialog's view has not been created, and the setup is then
      // skipped.
      if (contentView != null) {
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(q.a(App.Companion.getInstance(), R.color.transparent));
        contentView.setGravity(8388611);
      }
    }
  }

  static {
    // The property metadata for isAgree backs agreePreference.
    h_2[] propertyArray = new h_2[1];
    j_2 isAgreeProperty = new j_2(m.a(PrivacyPolicyHelper.class),
        "isAgree", "isAgree()Z");
    m.a(isAgreeProperty);
    propertyArray[0] = isAgreeProperty;
    properties = propertyArray;
  }
}
