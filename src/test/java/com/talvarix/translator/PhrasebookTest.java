/*
 * Robolectric tests of the phrasebook tab and its pro packs: browsing sections, topics and
 * phrases, the dialogs for locked topics, purchase results and how each pack's pro flag is
 * restored. Static helpers find the list shown by the PhrasebooksFragment's inner fragment, tap
 * rows, and read each row's icon, alpha and free badge; LaunchTest reuses tap. Purchase outcomes
 * are checked through "EasyTracker" log lines collected by hits() and through boolean keys in the
 * app's preference file. resetProStatus runs around every test so that no test inherits flags or
 * owned items from another.
 */
package com.talvarix.translator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.inapp.billing.helper.util.BillingResult;
import com.talvarix.translator.data.Phrasebook;
import com.ralberel.item.store.registry.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

public class PhrasebookTest extends AppTestBase {
    /**
     * Preference keys under which each pack's pro flag is stored; the tests read them through
     * prefs().
     */
    static final String LOVERS = "is_pro_phrasebook_lovers", TRAVELERS = "is_pro_phrasebook_travelers";

    /** The pro flags are static and the billing stand-in's owned items outlive a test. */
    @Before @After
    public void resetProStatus() throws Exception {
        setStatic(MainActivity.class, "isProPhrasebookLovers", false);
        setStatic(MainActivity.class, "isProPhrasebookTravelers", false);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(com.a.a.a.a.d.class, "owned")).clear();
    }

    /**
     * Two hops: the activity's current fragment must be a PhrasebooksFragment, and that fragment's
     * own current fragment a ListFragment, or the casts throw ClassCastException.
     */
    static ListView shown(MainActivity activity) {
        return ((ListFragment) ((PhrasebooksFragment) activity.currentFragment).currentFragment).getListView();
    }

    /**
     * Clicks the row at position row, passing it as both position and id, and drains the looper so
     * the resulting fragment change runs. It returns the list shown afterwards: the next level
     * when the tap navigates, or the same list when the tap opens a dialog.
     */
    static ListView tap(MainActivity activity, int row) {
        ListView list = shown(activity);
        list.performItemClick(list.getChildAt(row), row, row);
        idle();
        return shown(activity);
    }

    /**
     * Sections are the first level of the phrasebook tab, so section 0 or 1 picks a pack and the
     * returned list holds its topics.
     */
    static ListView openSection(MainActivity activity, int section) {
        click(activity.findViewById(R.id.phrasebook_tab));
        return tap(activity, section);
    }

    /**
     * Returns the drawable resource id the row's icon was created from, so tests can compare it
     * with R.drawable constants.
     */
    static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.phrasebook_icon)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Locked topics are expected at alpha 0.5; unlocked ones at 1 or 0.85, as the tests below
     * check.
     */
    static float alpha(View row) {
        return row.findViewById(R.id.phrasebook_icon).getAlpha();
    }

    static boolean free(View row) {
        return row.findViewById(R.id.free_icon).getVisibility() == View.VISIBLE;
    }

    /**
     * Takes the most recent dialog, checks that it is showing, and uses the presence of titleId in
     * it to tell which dialog opened.
     */
    static AlertDialog dialog(int titleId) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(titleId));
        return dialog;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Joins every message logged under the "EasyTracker" tag with newlines, so tests can look for
     * a tracked event string with contains.
     */
    static String hits() {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker"))
            all.append(item.msg).append('\n');
        return all.toString();
    }

    static SharedPreferences prefs() {
        return MainActivity.getAppContext().getSharedPreferences(
                "com.talvarix.translator.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
    }

    @Test
    public void phrasebookStepsFromSectionsToTopicsToPhrasesAndBackUp() throws Exception {
        MainActivity activity = startMain();
        click(activity.findViewById(R.id.phrasebook_tab));
        ListView sections = shown(activity);
        assertEquals(2, sections.getCount());
        // A section's name text holds two lines; the second one is the pack name.
        assertEquals("Lovers", ((TextView) sections.getChildAt(1).findViewById(R.id.phrasebook_name)).getText().toString().split("\n")[1]);
        assertEquals(R.drawable.phrasebook_travelers, icon(sections.getChildAt(0)));
        assertEquals(R.drawable.phrasebook_lovers, icon(sections.getChildAt(1)));

        ListView topics = tap(activity, 0);
        // The first section has six topics: the first two carry the free badge and the third is
        // dimmed as locked.
        assertEquals(6, topics.getCount());
        assertEquals(R.drawable.phrasebook_greetings, icon(topics.getChildAt(0)));
        assertTrue(free(topics.getChildAt(0)) && free(topics.getChildAt(1)));
        assertFalse(free(topics.getChildAt(2)));
        assertEquals(0.5f, alpha(topics.getChildAt(2)), 0);

        ListView phrases = tap(activity, 0);
        assertEquals(31, phrases.getCount());
        // the shopping topic's first phrase asks for shoes in both languages
        assertEquals("Where can I buy shoes?", Phrasebook.getInstance().getPhrases(0, 4).get(0).getOutputText());
        TextView hello = (TextView) phrases.getChildAt(0).findViewById(R.id.output_text);
        // Clicking a phrase speaks it through the activity's text-to-speech. Long-pressing it
        // opens a one-item menu whose item copies the text to the clipboard.
        click(hello);
        assertEquals("Hello.", shadowOf(activity.tts).getLastSpokenText());
        hello.performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(1, popup.getMenu().size());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Each back press steps up one level: from phrases to six topics, then from topics to two
        // sections. Only a back press on the sections level finishes the activity.
        activity.onBackPressed();
        idle();
        assertEquals(6, shown(activity).getCount());
        activity.onBackPressed();
        idle();
        assertEquals(2, shown(activity).getCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upgradeButtonAndLockedTopicOpenTheirDialogsWhosePurchaseEndsUnpaid() throws Exception {
        MainActivity activity = startMain();
        click(activity.findViewById(R.id.settings_tab));
        ArrayList<View> found = new ArrayList<>();
        activity.currentFragment.getView().findViewsWithText(found, "Upgrade to pro", View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
        press(dialog(R.id.pro_benefit_title), AlertDialog.BUTTON_POSITIVE);
        // The pro_version purchase is expected to end with the "Item not purchased" tracker event.
        assertTrue(hits().contains("Item not purchased: pro_version"));

        openSection(activity, 0);
        // Topic 2 of the first section is locked, so tapping it opens that pack's pro dialog
        // instead of a phrase list.
        tap(activity, 2);
        press(dialog(R.id.dialog_pro_phrasebook_travelers_title), AlertDialog.BUTTON_POSITIVE);
        assertTrue(hits().contains("&ea=failed, &ec=in-app purchase, &el=Item not purchased: pro_phrasebook_travelers"));
        assertTrue(hits().contains("&ea=pro_dialog_phrasebook_travelers, &ec=ui_action, &el=upgrade_btn_clicked"));
        // An unpaid purchase must leave the static flag, the stored preference and the dimmed row
        // unchanged.
        assertFalse(MainActivity.isProPhrasebookTravelers());
        assertFalse(prefs().getBoolean(TRAVELERS, false));
        assertEquals(0.5f, alpha(shown(activity).getChildAt(2)), 0);
    }

    @Test
    public void loversPackShowsFreeGreetingsAndDimsLockedTopicsWhoseDialogLaterOnlyReports() throws Exception {
        MainActivity activity = startMain();
        ListView topics = openSection(activity, 1);
        // In this pack even the first topic has no free badge, yet it is drawn at full alpha,
        // while topic 1 is dimmed as locked.
        assertFalse(free(topics.getChildAt(0)));
        assertEquals(1f, alpha(topics.getChildAt(0)), 0);
        assertFalse(free(topics.getChildAt(1)));
        assertEquals(0.5f, alpha(topics.getChildAt(1)), 0);

        tap(activity, 1);
        // Clearing the log first means the checks below see only what the cancel button produced:
        // a cancel event, no IabHelper log and no purchase event.
        ShadowLog.clear();
        press(dialog(R.id.dialog_pro_phrasebook_lovers_title), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(hits().contains("&ea=pro_dialog_phrasebook_lovers, &ec=ui_action, &el=cancel_btn_clicked"));
        assertTrue(ShadowLog.getLogsForTag("IabHelper").isEmpty());
        assertFalse(hits().contains("in-app purchase"));

        // Topic 0 of this pack still opens, and it lists 32 phrases.
        assertEquals(32, tap(activity, 0).getCount());
    }

    @Test
    public void ownedItemUnlocksItsPackStoresTheFlagAndANewMainActivityShowsIt() throws Exception {
        MainActivity activity = startMain();
        // After ownForTest records the item and iabHelper.a is given the activity's
        // inventoryListener, both the static lovers flag and the LOVERS preference are expected to
        // be true.
        activity.iabHelper.ownForTest(new Item("pro_phrasebook_lovers", "inapp"));
        activity.iabHelper.a(activity.inventoryListener);
        assertTrue(MainActivity.isProPhrasebookLovers());
        assertTrue(prefs().getBoolean(LOVERS, false));

        // Owning the travelers item before the buy button is pressed makes that purchase end in a
        // success event and a stored flag.
        activity.iabHelper.ownForTest(new Item("pro_phrasebook_travelers", "inapp"));
        openSection(activity, 0);
        tap(activity, 2);
        press(dialog(R.id.dialog_pro_phrasebook_travelers_title), AlertDialog.BUTTON_POSITIVE);
        assertTrue(hits().contains("&ea=success, &ec=in-app purchase, &el=pro_phrasebook_travelers"));
        assertTrue(prefs().getBoolean(TRAVELERS, false));

        // A second MainActivity reads the flags again. Unlocked lovers topics then show the free
        // badge, 0.85 alpha and their own icon, and tapping one opens a PhraseListFragment instead
        // of a dialog.
        MainActivity next = startMain();
        ListView topics = openSection(next, 1);
        assertTrue(free(topics.getChildAt(1)));
        assertEquals(0.85f, alpha(topics.getChildAt(1)), 0.001);
        assertEquals(R.drawable.phrasebook_lover_getting_to_know, icon(topics.getChildAt(1)));
        tap(next, 1);
        assertTrue(((PhrasebooksFragment) next.currentFragment).currentFragment instanceof PhraseListFragment);
    }

    @Test
    public void whenBillingSetupFailsTheFlagsComeFromThePreferenceFile() throws Exception {
        MainActivity activity = startMain();
        prefs().edit().putBoolean(TRAVELERS, true).commit();
        // Result code 3 drives the failure path: the activity's iabHelper is expected to be null,
        // and each flag then comes from its preference key. Travelers was stored true, so it is
        // on; lovers is absent and defaults to false, so it is off.
        new SetupListener(activity).a(new BillingResult(3, "Billing unavailable."));
        assertNull(activity.iabHelper);
        assertTrue(MainActivity.isProPhrasebookTravelers());
        assertFalse(MainActivity.isProPhrasebookLovers());
    }

    @Test
    public void genericBrandStoresBothPhrasebookFlagsFalseAtStart() throws Exception {
        // Both keys start out true, and the listener records only keys whose new value is false.
        // The expected list therefore shows that each key was written false exactly once, lovers
        // first.
        prefs().edit().putBoolean(LOVERS, true).putBoolean(TRAVELERS, true).commit();
        List<String> storedFalse = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> {
            if (!p.getBoolean(key, true)) storedFalse.add(key);
        };
        prefs().registerOnSharedPreferenceChangeListener(listener);
        // The store's account owns both packs, so only the brand branch writes false.
        new com.a.a.a.a.d(null, null).ownForTest(new Item("pro_phrasebook_lovers", "inapp"));
        new com.a.a.a.a.d(null, null).ownForTest(new Item("pro_phrasebook_travelers", "inapp"));
        // Build.BRAND is set to "generic" before startMain to select the branch under test.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "generic");
        startMain();
        assertEquals(Arrays.asList(LOVERS, TRAVELERS), storedFalse);
    }
}
