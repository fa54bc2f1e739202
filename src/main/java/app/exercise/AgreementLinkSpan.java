/*
 * Clickable text span for the agreement link. A tap starts WebActivity from the helper's activity
 * with the agreement page address. Drawing sets the text color from q.a and colorRes and removes
 * the underline.
 */
package app.exercise;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.dialog.PrivacyPolicyHelper;

import com.lordara.poetry.App;
import com.lordara.poetry.WebActivity;

import g.b.k.q;

public final class AgreementLinkSpan extends ClickableSpan {
	public final int colorRes;
	public final PrivacyPolicyHelper target;
	public AgreementLinkSpan(int colorRes, PrivacyPolicyHelper target) {
		this.colorRes = colorRes;
		this.target = target;
	}
	@Override
	public void onClick(View widget) {
		WebActivity.start(target.activity, "https://shimo.im/docs/AGREEMENT_DOC_ID/");
	}
	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(q.a(App.Companion.getInstance(), colorRes));
		// Turning the underline off leaves the color as the only sign that this text is a link.
		ds.setUnderlineText(false);
	}
}
