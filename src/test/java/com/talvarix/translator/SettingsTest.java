/*
 * Robolectric tests of the settings tab's buttons: FAQ, the feedback and translation-services
 * mails, sharing, the page button with its dialog, and the speech-engine install link. Each test
 * opens MainActivity on the settings tab and finds a button by its visible string. It clicks the
 * button and inspects the next activity intent the shadow recorded, or the toast shown when no
 * mail app resolves. Two helpers set up the package manager to choose which branch runs:
 * installFacebook adds the app's package, and mailApp turns on activity checking, with or without
 * a resolver for message/rfc822 sends.
 */
package com.talvarix.translator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {

    MainActivity main;

    @Before
    public void openSettingsTab() {
        main = startMain();
        click(main.findViewById(R.id.settings_tab));
    }

    /** Clicks the settings button showing this text and returns the intent it started, if any. */
    Intent press(int text) {
        ArrayList<View> found = new ArrayList<View>();
        // The whole decor view is searched by text, and exactly one match is required, so the test
        // clicks the label the user sees.
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        click(found.get(0));
        // Returns null when the click started no activity, as in the toast and dialog cases.
        return shadowOf(main).getNextStartedActivity();
    }

    void installFacebook() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(main.getPackageManager()).installPackage(facebook);
    }

    /** Unresolved intents now throw; with a mail app, ACTION_SEND of message/rfc822 resolves to it. */
    void mailApp(boolean present) {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        if (!present) return;
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "mail.app.Compose";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mail);
    }

    @Test
    public void faqOpensTheFaqScreenWithItsTextsInTheTwoFonts() {
        Intent started = press(R.string.settings_faq);
        assertEquals(FaqFragmentActivity.class.getName(), started.getComponent().getClassName());

        // The started intent is used to build the FAQ activity, so it opens exactly as the
        // settings button asked.
        FaqFragmentActivity faq = Robolectric.buildActivity(FaqFragmentActivity.class, started).setup().get();
        TextView question = (TextView) faq.findViewById(R.id.faq_question7);
        TextView answer = (TextView) faq.findViewById(R.id.faq_answer7);
        assertEquals("How do I reach you?", question.getText().toString());
        assertEquals("Use Send feedback in Settings to write to us, or Translation services to ask us for a translation quote.",
                answer.getText().toString());
        // Non-null typefaces show that a font was set on both the question and the answer.
        assertNotNull(question.getTypeface());
        assertNotNull(answer.getTypeface());
    }

    @Test
    public void feedbackWithAMailAppStartsAMailHoldingTheDeviceDetails() {
        mailApp(true);
        Intent mail = press(R.string.settings_feedback);

        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Tolka Translator Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith(main.getString(R.string.feedback_request_msg)));
        // The body is the request text followed by lines for app version, model, OS version and UI
        // language, ending with the language name. There is no space between "OS version:" and the
        // number.
        assertTrue(body.contains("\nApp version: 1.0"));
        assertTrue(body.contains("\nModel: " + Build.MODEL));
        assertTrue(body.contains("\nOS version:" + Build.VERSION.SDK_INT));
        assertTrue(body.endsWith("\nUI language: English"));
        // With a mail app present, no error toast appears.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void translationServicesWithAMailAppStartsTheQuotationMail() {
        mailApp(true);
        Intent mail = press(R.string.settings_translation_services);

        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Translation Services Quotation", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The quotation mail's body is the request text followed by three newlines.
        assertEquals(main.getString(R.string.translation_services_request_msg) + "\n\n\n",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAMailAppBothMailButtonsShowTheirToasts() {
        mailApp(false);

        // With no resolver, each press starts nothing and leaves a toast whose text is checked
        // right after it.
        assertNull(press(R.string.settings_feedback));
        assertEquals(main.getString(R.string.no_email_client_for_translation_services_error),
                ShadowToast.getTextOfLatestToast());
        assertNull(press(R.string.settings_translation_services));
        assertEquals(main.getString(R.string.no_email_client_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWithTheFacebookAppSendsTheStoreUrlToIt() {
        installFacebook();
        Intent share = press(R.string.settings_share);

        assertEquals(Intent.ACTION_SEND, share.getAction());
        // With the app installed, the share intent is aimed at its package and carries the store
        // URL as plain text. The next test expects a VIEW of the web sharer with the URL appended
        // instead.
        assertEquals("com.facebook.katana", share.getPackage());
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.play_store_url), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithoutTheFacebookAppOpensTheWebSharer() {
        Intent share = press(R.string.settings_share);

        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertEquals("https://m.facebook.com/sharer.php?u=" + main.getString(R.string.play_store_url),
                share.getDataString());
    }

    /** Opens the Facebook dialog from its button and presses Let's go. */
    Intent letsGo() {
        // The page button itself starts nothing; only the dialog's positive button starts the VIEW
        // intent.
        assertNull(press(R.string.settings_facebook));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void facebookPageOpensInTheFacebookAppWhenInstalled() {
        installFacebook();
        Intent page = letsGo();

        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("fb://profile/100000000000000", page.getDataString());
    }

    @Test
    public void facebookPageOpensInTheBrowserWithoutTheApp() {
        assertEquals("https://www.facebook.com/tolkatranslator", letsGo().getDataString());
    }

    @Test
    public void installVajaOpensTheEnginesStorePage() {
        // The install button starts a market VIEW intent for the engine's package.
        Intent store = press(R.string.settings_install_vaja);

        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.spt.tts.vaja", store.getDataString());
    }
}
