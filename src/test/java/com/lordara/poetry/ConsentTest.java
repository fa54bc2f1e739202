/*
 * Robolectric tests of the launcher screen. They cover the tabs and their fragments, the consent
 * dialog with its links, agreeing and declining, CancelSureDialog's builder options, the settings
 * tab and the web page screen. Each launch writes the consent flag first, and tearDown destroys
 * the launched activity so the next test adds the shared tab fragments to a fresh one. Helpers
 * read the shown fragment, the tab icons and the next started intent through Robolectric shadows.
 */
package com.lordara.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.exercise.AgreementLinkSpan;
import app.exercise.HomeFragment;
import app.exercise.PolicyLinkSpan;
import app.exercise.SettingFragment;
import app.exercise.ViewIds;
import app.ui.dialog.CancelSureDialog;
import app.ui.dialog.PrivacyPolicyHelper;

import com.google.android.material.tabs.TabLayout;
import com.jkztapp.zy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * Controller of the MainActivity launched last, static so that ExerciseTest can share
     * launchMain and closeMain; null once it is closed.
     */
    private static ActivityController<MainActivity> main;

    /**
     * Starts the launcher activity with the consent flag as given. TabBean's fragments are shared,
     * so the activity is destroyed after each test (closeMain) before the next one adds them.
     */
    static MainActivity launchMain(boolean agreed) {
        // The flag is written through an activity that is built but never created, so the instance
        // launched next reads the wanted value in its onCreate.
        new PrivacyPolicyHelper(Robolectric.buildActivity(MainActivity.class).get()).agreePreference
                .setValue(PrivacyPolicyHelper.properties[0], agreed);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> true);
        return main.get();
    }

    static void closeMain() {
        if (main != null) {
            // Runs the lifecycle down to destroy; the null check lets tearDown run after a test
            // that has already closed the activity itself.
            main.pause().stop().destroy();
            main = null;
        }
    }

    @After
    public void tearDown() {
        closeMain();
    }

    @Test
    public void mainScreenShowsBothTabsAndSwitchesTheirFragments() {
        MainActivity activity = launchMain(true);
        TabLayout tabs = activity.findViewById(ViewIds.tab_layout);
        // Two tabs, home then settings; right after launch the first tab is selected, so only its
        // icon is the selected one and HomeFragment fills the container.
        assertEquals(2, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        assertEquals("设置", tabs.getTabAt(1).getText().toString());
        assertEquals(Arrays.asList(R.mipmap.ic_home_selected, R.mipmap.ic_setting_unselected), icons(tabs));
        assertTrue(shown(activity) instanceof HomeFragment);

        // Selecting settings swaps both icons and the fragment, and going back to home must bring
        // HomeFragment and its exam buttons back.
        tabs.getTabAt(1).select();
        TestSupport.await(() -> true);
        assertEquals(Arrays.asList(R.mipmap.ic_home_unselected, R.mipmap.ic_setting_selected), icons(tabs));
        assertTrue(shown(activity) instanceof SettingFragment);
        tabs.getTabAt(0).select();
        TestSupport.await(() -> true);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertNotNull(activity.findViewById(ViewIds.tv_exam_4));
    }

    @Test
    public void firstStartAsksForConsentWithLinksAndSureStoresIt() {
        MainActivity activity = launchMain(false);
        CancelSureDialog dialog = consentDialog(activity);
        assertTrue(dialog.getDialog().isShowing());
        // Not cancelable, so only the sure and cancel buttons close it.
        assertFalse(shadowOf(dialog.getDialog()).isCancelable());
        assertEquals("用户协议和隐私政策", TestSupport.text(dialog.getView(), ViewIds.tv_title));
        TextView content = dialog.getView().findViewById(ViewIds.tv_content);
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) content.getText();
        // Each span must cover exactly its phrase, as found by indexOf in MainActivity.
        AgreementLinkSpan agreement = text.getSpans(0, text.length(), AgreementLinkSpan.class)[0];
        PolicyLinkSpan policy = text.getSpans(0, text.length(), PolicyLinkSpan.class)[0];
        assertEquals("用户协议", text.subSequence(text.getSpanStart(agreement), text.getSpanEnd(agreement)).toString());
        assertEquals("隐私政策", text.subSequence(text.getSpanStart(policy), text.getSpanEnd(policy)).toString());
        // Underline is switched on first, so the assertions show that updateDrawState turns it off
        // and applies the primary colour.
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        policy.updateDrawState(paint);
        assertEquals(ContextCompat.getColor(activity, R.color.primary), paint.getColor());
        assertFalse(paint.isUnderlineText());
        // Each link click starts WebActivity with its own document address in the url extra.
        agreement.onClick(content);
        assertWebPage(activity, "https://shimo.im/docs/AGREEMENT_DOC_ID/");
        policy.onClick(content);
        assertWebPage(activity, "https://shimo.im/docs/POLICY_DOC_ID/");

        dialog.getView().findViewById(ViewIds.tv_sure).performClick();
        TestSupport.await(() -> true);
        // Once sure is handled the dialog fragment is gone from the manager, and the activity
        // keeps running.
        assertTrue(TestSupport.await(() -> consentDialog(activity) == null));
        assertFalse(activity.isFinishing());
        closeMain();
        assertNull(consentDialog(launchMain(true)));
        assertTrue(new PrivacyPolicyHelper(main.get()).agreePreference.getValue(PrivacyPolicyHelper.properties[0]));
    }

    @Test
    public void cancellingConsentClosesTheApp() {
        MainActivity activity = launchMain(false);
        consentDialog(activity).getView().findViewById(ViewIds.tv_cancel).performClick();
        TestSupport.await(() -> true);
        // Cancel finishes the activity and leaves the consent flag false.
        assertTrue(activity.isFinishing());
        assertFalse(new PrivacyPolicyHelper(activity).agreePreference.getValue(PrivacyPolicyHelper.properties[0]));
    }

    @Test
    public void dialogHidesWhatItsBuilderLeavesOutAndKeepsItselfWhenAsked() {
        MainActivity activity = launchMain(true);
        List<String> calls = new ArrayList<>();
        CancelSureDialog.Builder builder = new CancelSureDialog.Builder(activity);
        // No cancel button, sure does not dismiss, and outside touches cancel; because no title or
        // content is set, those views are hidden as well, along with the divider.
        builder.showCancelButton = false;
        builder.dismissOnSure = false;
        builder.cancelOnTouchOutside = true;
        builder.sureCallback = dialog -> {
            calls.add("sure");
            return Unit.INSTANCE;
        };
        builder.dismissCallback = dialog -> {
            calls.add("dismiss");
            return Unit.INSTANCE;
        };
        CancelSureDialog dialog = (CancelSureDialog) builder.build();
        TestSupport.await(() -> true);
        View root = dialog.getView();
        for (int id : new int[] {ViewIds.tv_title, ViewIds.tv_content, ViewIds.tv_cancel, ViewIds.divider}) {
            assertEquals(View.GONE, root.findViewById(id).getVisibility());
        }
        assertEquals("同意", TestSupport.text(root, ViewIds.tv_sure));
        Dialog window = dialog.getDialog();
        // The window is the screen width less 48dp on each side, converted to pixels by q.c.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels - 2 * g.b.k.q.c(48),
                window.getWindow().getAttributes().width);
        assertTrue(shadowOf(window).isCancelable());
        // With dismissOnSure false, sure runs its callback and the dialog stays open.
        root.findViewById(ViewIds.tv_sure).performClick();
        TestSupport.await(() -> true);
        assertEquals(Arrays.asList("sure"), calls);
        assertTrue(window.isShowing());
        // The option is changed after build and still takes effect on the next click; performClick
        // works even on the hidden cancel view.
        builder.dismissOnCancel = true;
        dialog.getView().findViewById(ViewIds.tv_cancel).performClick();
        TestSupport.await(() -> true);
        assertFalse(window.isShowing());
        assertEquals(Arrays.asList("sure", "dismiss"), calls);
    }

    @Test
    public void settingsShowTheVersionAndOpenTheDocuments() {
        MainActivity activity = launchMain(true);
        ((TabLayout) activity.findViewById(ViewIds.tab_layout)).getTabAt(1).select();
        TestSupport.await(() -> true);
        // The settings tab shows the package's version name, and clicking the version row shows
        // the same text as a toast.
        assertEquals("1.0.0", TestSupport.text(activity.getWindow().getDecorView(), ViewIds.tv_version));
        activity.findViewById(ViewIds.layout_agreement).performClick();
        assertWebPage(activity, "https://shimo.im/docs/AGREEMENT_DOC_ID/");
        activity.findViewById(ViewIds.layout_policy).performClick();
        assertWebPage(activity, "https://shimo.im/docs/POLICY_DOC_ID/");
        activity.findViewById(ViewIds.layout_version).performClick();
        assertEquals("1.0.0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageLoadsItsUrlAndShowsThePageTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://example.org/doc");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        assertEquals("https://example.org/doc", shadowOf(view).getLastLoadedUrl());
        // The title handed to the chrome client has to reach the activity's title bar.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "用户协议");
        assertEquals("用户协议", TestSupport.text(web.getWindow().getDecorView(), ViewIds.tv_title));
    }

    private static CancelSureDialog consentDialog(MainActivity activity) {
        // Null when no consent dialog has been added to the fragment manager.
        return (CancelSureDialog) activity.getSupportFragmentManager().findFragmentByTag("CancelSureDialog");
    }

    private static Fragment shown(MainActivity activity) {
        // The fragment currently placed in the tab container.
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.container);
    }

    private static List<Integer> icons(TabLayout tabs) {
        // Resource ids the two tab icons were created from, first tab then second.
        return Arrays.asList(shadowOf(tabs.getTabAt(0).getIcon()).getCreatedFromResId(),
                shadowOf(tabs.getTabAt(1).getIcon()).getCreatedFromResId());
    }

    private static void assertWebPage(MainActivity activity, String url) {
        // getNextStartedActivity takes the intents off the queue in order, so consecutive calls
        // check consecutive starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }
}
