/*
 * Robolectric tests of the translate screen: input checks, the round trip to a local
 * TranslationServer on port 8089, history rows, speech and the row menu. setUp starts the server,
 * runs AsyncTasks inline and calls onInit with SUCCESS, so the activity treats its text-to-speech
 * as ready. The EngineLanguage shadow lets the locale set in a test decide whether Thai text is
 * spoken. Results are checked in three places that must agree: the history ListView, the
 * HistoryManager and FavoriteManager singletons, and what TranslationDatabase loads.
 */
package com.talvarix.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talvarix.translator.data.FavoriteManager;
import com.talvarix.translator.data.HistoryManager;
import com.talvarix.translator.data.Language;
import com.talvarix.translator.data.Translation;
import com.talvarix.translator.data.TranslationDatabase;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import server.TranslationServer;

@Config(shadows = TranslateTest.EngineLanguage.class)
public class TranslateTest extends AppTestBase {

    /** A bound engine reports the language last set; Robolectric's engine is never bound (null). */
    @Implements(TextToSpeech.class)
    public static class EngineLanguage extends ShadowTextToSpeech {
        @Implementation
        protected Locale getLanguage() {
            // getCurrentLanguage holds the locale from the last setLanguage call, so the
            // activity's voice check depends on what the test set.
            return getCurrentLanguage();
        }
    }

    HttpServer server;
    MainActivity main;
    EditText input;
    View translate;

    @Before
    public void setUp() throws Exception {
        // Started before startMain, so the first translation request finds the server already
        // running.
        server = TranslationServer.start(8089);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        main = startMain();
        main.onInit(TextToSpeech.SUCCESS); // the engine's callback, which Robolectric never makes
        input = (EditText) main.findViewById(R.id.input_edit_text);
        translate = main.findViewById(R.id.translate_button);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * The history list of the activity's TranslationFragment; row 0 is the welcome entry, so a new
     * translation lands at row 1.
     */
    static ListView history(MainActivity activity) {
        return ((TranslationFragment) activity.currentFragment).historyFragment.getListView();
    }

    static TextView text(MainActivity activity, int row, int id) {
        return (TextView) history(activity).getChildAt(row).findViewById(id);
    }

    void translate(String text) {
        input.setText(text);
        click(translate);
    }

    @Test
    public void englishGoesToThaiAtTheEndOfHistorySavedWithItsLanguagesAndShownAgain() throws Exception {
        // The button stays disabled while the input is empty and becomes enabled once text is set.
        assertFalse(translate.isEnabled());
        input.setText("Hello");
        assertTrue(translate.isEnabled());
        click(translate);

        // A successful translation clears and re-enables the input, disables the button again and
        // appends the result as the second row.
        assertEquals("", input.getText().toString());
        assertTrue(input.isEnabled());
        assertFalse(translate.isEnabled());
        assertEquals(2, history(main).getCount());
        assertEquals("สวัสดี", text(main, 1, R.id.output_text).getText().toString());
        HistoryManager.getInstance().setFavoriteAt(1, true);

        // The two entries checked next, the second history row and the first favorite, are read
        // after reloadFromDatabase, so their languages are the ones that were saved.
        reloadFromDatabase();
        for (Translation loaded : Arrays.asList(HistoryManager.getInstance().getHistory().get(1),
                FavoriteManager.getInstance().getFavorites().get(0))) {
            assertEquals(Language.ENGLISH, loaded.getInputLanguage());
            assertEquals(Language.THAI, loaded.getOutputLanguage());
        }
        MainActivity again = startMain();
        assertEquals(2, history(again).getCount());
        assertEquals("Hello", text(again, 1, R.id.input_text).getText().toString());
        assertEquals("สวัสดี", text(again, 1, R.id.output_text).getText().toString());
    }

    @Test
    public void thaiGoesToEnglish() {
        translate("สวัสดี");
        assertEquals("hello", text(main, 1, R.id.output_text).getText().toString());
    }

    /**
     * A refused input keeps its text, leaves the input and the button enabled, adds no history row
     * and shows the given error as a toast.
     */
    void assertRefused(String text, int error) {
        translate(text);
        assertEquals(main.getString(error), ShadowToast.getTextOfLatestToast());
        assertEquals(text, input.getText().toString());
        assertTrue(input.isEnabled() && translate.isEnabled());
        assertEquals(1, history(main).getCount());
    }

    @Test
    public void unsupportedTooLongAndOfflineInputIsRefusedWithItsToast() {
        assertRefused("1 apple", R.string.unsupported_language_error);
        // new char[450] holds only '\0' characters, which replace turns into 450 'a's.
        assertRefused(new String(new char[450]).replace('\0', 'a'), R.string.input_text_too_long_error);
        // Clearing the active network info makes the offline check refuse even otherwise valid
        // input.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertRefused("Hello", R.string.no_internet_error);
    }

    /**
     * Unlike a refusal, a service error clears the input; it still adds no history row.
     */
    void assertServiceError(String text) {
        translate(text);
        assertEquals(main.getString(R.string.webservice_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        assertTrue(input.isEnabled());
        assertEquals(1, history(main).getCount());
    }

    @Test
    public void emptyAnswerOrServiceDownShowsTheServiceError() {
        // "zzz" is expected to give the service error while the server is up; stopping the server
        // then gives the same toast for an ordinary word.
        assertServiceError("zzz");
        server.stop(0);
        assertServiceError("Hello");
    }

    @Test
    public void tapSpeaksEnglishAndThaiWithAThaiVoiceAndOtherwiseOffersVaja() {
        // English output is spoken directly. Thai input text with no Thai voice set opens
        // InstallVajaDialog instead: its positive button opens the engine's store page, and its
        // negative button only closes it.
        click(text(main, 0, R.id.output_text));
        assertEquals("Welcome to Parla.", shadowOf(main.tts).getLastSpokenText());

        click(text(main, 0, R.id.input_text));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("") instanceof InstallVajaDialog);
        AlertDialog vaja = ShadowAlertDialog.getLatestAlertDialog();
        click(vaja.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.spt.tts.vaja",
                shadowOf(main).getNextStartedActivity().getDataString());

        click(text(main, 0, R.id.input_text));
        vaja = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(vaja.isShowing());
        click(vaja.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(vaja.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the engine reports a Thai locale through EngineLanguage, tapping the Thai text
        // speaks it and no dialog shows.
        main.tts.setLanguage(new Locale("tha", "THA"));
        click(text(main, 0, R.id.input_text));
        assertEquals("ยินดีต้อนรับสู่ Parla", shadowOf(main.tts).getLastSpokenText());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Long-presses the row's output text and picks the menu item. */
    Menu longPress(int item) {
        // Always long-presses row 0, the welcome row; the returned menu shows which items were
        // offered.
        text(main, 0, R.id.output_text).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
        return popup.getMenu();
    }

    void assertFavorite(boolean favorite) {
        // Favorite state must match in four places: the row's heart button, the history manager,
        // the saved history row, and the count of saved favorites, 1 or 0.
        assertEquals(favorite, history(main).getChildAt(0).findViewById(R.id.favorite_button).isSelected());
        assertEquals(favorite, HistoryManager.getInstance().getHistory().get(0).isFavorite());
        assertEquals(favorite, TranslationDatabase.getInstance().loadHistory().get(0).isFavorite());
        assertEquals(favorite ? 1 : 0, TranslationDatabase.getInstance().loadFavorites().size());
    }

    @Test
    public void longPressMenuCopiesSetsFavoritesAndDeletes() {
        Menu menu = longPress(R.id.copy);
        // The menu offers either add or remove, chosen by the row's current state, and never both.
        assertNull(menu.findItem(R.id.remove_from_favorites));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Welcome to Parla.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        longPress(R.id.add_to_favorites);
        assertFavorite(true);
        menu = longPress(R.id.remove_from_favorites);
        assertNull(menu.findItem(R.id.add_to_favorites));
        assertFavorite(false);

        // Deleting the only row empties both the list and the saved history.
        longPress(R.id.delete);
        assertEquals(0, history(main).getCount());
        assertTrue(TranslationDatabase.getInstance().loadHistory().isEmpty());
    }

    @Test
    public void heartButtonTogglesFavorite() {
        View heart = history(main).getChildAt(0).findViewById(R.id.favorite_button);
        click(heart);
        assertFavorite(true);
        click(heart);
        assertFavorite(false);
    }
}
