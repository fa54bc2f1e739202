/*
 * Builds the launcher's tab bar and puts the fragment for the selected tab into the container. It
 * then reads the stored consent flag and, while that flag is false, shows a dialog that cannot be
 * cancelled, with the agreement and policy phrases turned into link spans. Sure stores the flag as
 * true and cancel finishes the activity. The tab listener has to be registered before any tab is
 * added, because adding the first tab is what selects it.
 */
package com.lordara.poetry;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import app.base.BaseActivity;
import app.exercise.AgreementLinkSpan;
import app.exercise.PolicyLinkSpan;
import app.exercise.ViewIds;
import app.ui.dialog.CancelSureDialog;
import app.ui.dialog.PrivacyPolicyHelper;

import com.google.android.material.tabs.TabLayout;
import com.jkztapp.zy.R;
import com.lordara.poetry.bean.TabBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The launcher screen: the tabs of TabBean.MAIN over their fragments, and the consent dialog until
 * the user agrees to the user agreement and the privacy policy.
 */
public final class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout tabLayout = findViewById(ViewIds.tab_layout);
        // Registered before the tabs exist, so the automatic selection of the first tab already
        // gets its selected icon and its fragment.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Icons and fragments are looked up by tab position, so TabBean.MAIN and
                // TabBean.MAIN_FRAGMENTS must list their entries in the order the tabs are added
                // below.
                tab.setIcon(TabBean.MAIN.get(tab.getPosition()).getSelectedIcon());
                // replace keeps a single fragment in the container; reselecting the same tab does
                // nothing, so its fragment is not replaced again.
                getSupportFragmentManager().beginTransaction()
                        .replace(ViewIds.container, TabBean.MAIN_FRAGMENTS.get(tab.getPosition())).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setIcon(TabBean.MAIN.get(tab.getPosition()).getUnSelectIcon());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab added is selected, which shows its fragment.
        for (TabBean bean : TabBean.MAIN) {
            tabLayout.addTab(tabLayout.newTab().setIcon(bean.getUnSelectIcon()).setText(bean.getText()));
        }
        PrivacyPolicyHelper helper = new PrivacyPolicyHelper(this);
        // Only a false flag shows the dialog; after sure has stored true, later starts skip it.
        if (!helper.agreePreference.getValue(PrivacyPolicyHelper.properties[0])) {
            showConsentDialog(helper);
        }
    }

    private void showConsentDialog(PrivacyPolicyHelper helper) {
        String text = getString(R.string.privacy_content);
        String agreement = getString(R.string.user_agreement);
        String policy = getString(R.string.privacy_policy);
        SpannableString content = new SpannableString(text);
        // indexOf must find each phrase in privacy_content exactly as written, or the span range
        // would start at -1.
        int start = text.indexOf(agreement);
        // Exclusive on both ends, so text inserted next to a phrase does not become part of the
        // link.
        content.setSpan(new AgreementLinkSpan(R.color.primary, helper), start, start + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(policy);
        content.setSpan(new PolicyLinkSpan(R.color.primary, helper), start, start + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CancelSureDialog.Builder builder = new CancelSureDialog.Builder(this);
        builder.titleRes = R.string.privacy_title;
        builder.content = content;
        // Back and outside touches cannot close the dialog, so the only ways out are sure and
        // cancel.
        builder.cancelable = false;
        builder.sureCallback = new Function1<CancelSureDialog, Unit>() {
            @Override
            public Unit invoke(CancelSureDialog dialog) {
                helper.agreePreference.setValue(PrivacyPolicyHelper.properties[0], true);
                return Unit.INSTANCE;
            }
        };
        builder.cancelCallback = new Function1<CancelSureDialog, Unit>() {
            @Override
            public Unit invoke(CancelSureDialog dialog) {
                // Declining closes the screen and leaves the flag false, so the dialog comes back
                // on the next start.
                finish();
                return Unit.INSTANCE;
            }
        };
        // CancelSureDialog calls this once its view is set up, which makes the links clickable.
        builder.viewCreatedCallback = new Function1<CancelSureDialog, Unit>() {
            @Override
            public Unit invoke(CancelSureDialog dialog) {
                helper.setupPolicyText(dialog);
                return Unit.INSTANCE;
            }
        };
        // The built dialog is what the tests later find in the fragment manager under the tag
        // CancelSureDialog.
        builder.build();
    }
}
