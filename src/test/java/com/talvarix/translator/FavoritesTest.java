/*
 * Robolectric tests of favorites across the history list, the favorites tab, the long-press popup,
 * the two clear dialogs and a reload from the database. Each test seeds history through the
 * managers, starts MainActivity through AppTestBase and drives it with clicks. Each then checks
 * places that must agree: the visible lists and heart buttons, and the database's history and
 * favorites tables. Some tests also check the EasyTracker log lines for each dialog answer. The
 * default locale is saved and restored around each test because one test switches it to Thai.
 */
package com.talvarix.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.talvarix.translator.data.FavoriteManager;
import com.talvarix.translator.data.HistoryManager;
import com.talvarix.translator.data.Translation;
import com.talvarix.translator.data.TranslationDatabase;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

public class FavoritesTest extends AppTestBase {
    /**
     * JUnit makes a new instance for each test, so this is the locale from before that test.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Adds translations to the history as the translate job does, starring the first {@code favorites}. */
    private static void history(int count, int favorites) {
        for (int i = 0; i < count; i++) {
            // History index i+1 holds the i-th added translation, because the history holds one
            // entry ahead of the added ones. That is why two adds give a count of 3 in the tests
            // below, and why history index 1 is word 0.
            HistoryManager.getInstance().addHistory(new Translation("คำ " + i, "word " + i));
            if (i < favorites)
                HistoryManager.getInstance().setFavoriteAt(i + 1, true);
        }
    }

    private static ListView favoritesList(MainActivity main) {
        // The cast fails unless the favorites tab is current, so call this only after selecting
        // that tab.
        return ((FavoritesFragment) main.currentFragment).listFragment.getListView();
    }

    private static ListView historyList(MainActivity main) {
        return ((TranslationFragment) main.currentFragment).historyFragment.getListView();
    }

    /**
     * Returns the resource id the help image's drawable was created from, which tells the English
     * and Thai images apart.
     */
    private static int helpImage(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.favorite_help_image)).getDrawable())
                .getCreatedFromResId();
    }

    /** Long-presses a favorite's text and picks the popup item. */
    private static void popup(ListView list, int row, int item) {
        // Only visible rows are children of the list, so the adapter position is offset by the
        // first visible position. A row that is off screen gives null and throws.
        list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.output_text).performLongClick();
        // The latest popup is the one the long click just opened.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's click listener directly with the chosen item instead of tapping the
        // popup's views.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
    }

    /** Picks an options menu item and answers its dialog with the given button. */
    private static void clear(MainActivity main, int menuItem, int button) {
        shadowOf(main).clickMenuItem(menuItem);
        // Runs the looper so the confirmation dialog exists before its button is fetched.
        idle();
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button));
    }

    /** Neither table holds a favorite, and no heart on the home tab is on. */
    private static void assertNoFavoriteLeft(MainActivity main) {
        // The favorites table must be empty, and no history row may still carry the favorite flag.
        assertEquals(0, TranslationDatabase.getInstance().loadFavorites().size());
        for (Translation t : TranslationDatabase.getInstance().loadHistory())
            assertFalse(t.isFavorite());
        // Switches to the home tab so the history list's hearts are bound and can be checked.
        click(main.findViewById(R.id.home_tab));
        ListView history = historyList(main);
        for (int i = 0; i < history.getChildCount(); i++)
            assertFalse(history.getChildAt(i).findViewById(R.id.favorite_button).isSelected());
    }

    /**
     * Looks for an analytics hit that EasyTracker logged under its tag whose event action (&ea)
     * and event label (&el) match.
     */
    private static boolean logged(String action, String label) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker"))
            if (item.msg.contains("&ea=" + action) && item.msg.contains("&el=" + label))
                return true;
        return false;
    }

    @Test
    public void favoritesTabListsStarredTranslationsWithTheLastRowInView() {
        // 15 translations are added and the first 14 are starred, so word 14 at history index 15
        // is not a favorite yet.
        history(15, 14);
        MainActivity main = startMain();
        ListView history = historyList(main);
        // Stars word 14 through its heart, which makes 15 favorites in all.
        click(history.getChildAt(15 - history.getFirstVisiblePosition()).findViewById(R.id.favorite_button));

        click(main.findViewById(R.id.favorites_tab));

        assertTrue(main.findViewById(R.id.favorites_tab).isSelected());
        ListView list = favoritesList(main);
        assertTrue(list.getAdapter() instanceof FavoriteAdapter);
        assertEquals(15, list.getCount());
        // FavoriteListFragment.onResume selects the last row, so index 14 of 15 is in view.
        assertEquals(14, list.getLastVisiblePosition());
        assertEquals("word 14", ((TextView) list.getChildAt(14 - list.getFirstVisiblePosition())
                .findViewById(R.id.output_text)).getText().toString());
    }

    @Test
    public void emptyFavoritesTabShowsTheHelpImageInTheDisplayLanguage() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.favorites_tab));
        assertEquals(R.drawable.fav_instruction_eng, helpImage(main));

        // The tab is left and reopened so the image is chosen again under the new locale.
        Locale.setDefault(new Locale("th"));
        click(main.findViewById(R.id.home_tab));
        click(main.findViewById(R.id.favorites_tab));
        assertEquals(R.drawable.fav_instruction_thai, helpImage(main));
    }

    @Test
    public void longPressOnAFavoriteCopiesOrDeletesItAndClearsItsHeart() {
        // Two favorites, word 0 and word 1. Favorites row 0 is word 0.
        history(2, 2);
        MainActivity main = startMain();
        click(main.findViewById(R.id.favorites_tab));
        ListView list = favoritesList(main);

        // Copy puts the row's output text on the clipboard.
        popup(list, 0, R.id.copy);
        assertEquals("word 0", main.getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString());

        // Row 0 is still word 0, since copy removed nothing.
        popup(list, 0, R.id.delete);
        assertEquals(1, list.getCount());
        assertEquals(1, TranslationDatabase.getInstance().loadFavorites().size());
        // History index 1 is word 0, and deleting it from favorites must clear its flag in the
        // history table too.
        assertFalse(TranslationDatabase.getInstance().loadHistory().get(1).isFavorite());
        click(main.findViewById(R.id.home_tab));
        ListView history = historyList(main);
        // On the home tab, row 1 (word 0) has lost its heart while row 2 (word 1) keeps it.
        assertFalse(history.getChildAt(1 - history.getFirstVisiblePosition())
                .findViewById(R.id.favorite_button).isSelected());
        assertTrue(history.getChildAt(2 - history.getFirstVisiblePosition())
                .findViewById(R.id.favorite_button).isSelected());
    }

    @Test
    public void yesOnClearHistoryEmptiesItAndShowsTheHomeTab() {
        // Two translations are added and only word 0 is starred.
        history(2, 1);
        MainActivity main = startMain();
        click(main.findViewById(R.id.favorites_tab));

        // Clear history is answered Yes while the favorites tab is showing.
        clear(main, R.id.clear_history, AlertDialog.BUTTON_POSITIVE);

        assertTrue(main.findViewById(R.id.home_tab).isSelected());
        assertEquals(0, historyList(main).getCount());
        assertEquals(0, TranslationDatabase.getInstance().loadHistory().size());
        // The single favorite survives, so clearing history does not touch favorites.
        assertEquals(1, FavoriteManager.getInstance().getFavorites().size());
        assertTrue(logged("clear_history", "yes_btn_clicked"));
    }

    @Test
    public void yesOnClearFavoritesEmptiesThemClearsEveryHeartAndShowsTheHelpImage() {
        // Three translations are added and two are starred. Clear favorites is then issued from
        // the home tab, which must switch to the favorites tab on Yes.
        history(3, 2);
        MainActivity main = startMain();

        clear(main, R.id.clear_favorite, AlertDialog.BUTTON_POSITIVE);

        assertTrue(main.findViewById(R.id.favorites_tab).isSelected());
        assertEquals(R.drawable.fav_instruction_eng, helpImage(main));
        assertEquals(0, FavoriteManager.getInstance().getFavorites().size());
        assertNoFavoriteLeft(main);
        assertTrue(logged("clear_favorite", "yes_btn_clicked"));
    }

    @Test
    public void cancelOnEitherDialogChangesNothing() {
        // Two translations are added and one is starred. Both dialogs are then answered Cancel.
        history(2, 1);
        MainActivity main = startMain();

        clear(main, R.id.clear_history, AlertDialog.BUTTON_NEGATIVE);
        clear(main, R.id.clear_favorite, AlertDialog.BUTTON_NEGATIVE);

        assertTrue(main.findViewById(R.id.home_tab).isSelected());
        // 3 rows are the extra entry plus the 2 added ones, so nothing was removed.
        assertEquals(3, historyList(main).getCount());
        assertEquals(3, TranslationDatabase.getInstance().loadHistory().size());
        assertEquals(1, TranslationDatabase.getInstance().loadFavorites().size());
        assertTrue(logged("clear_history", "cancel_btn_clicked"));
        assertTrue(logged("clear_favorite", "cancel_btn_clicked"));
    }

    @Test
    public void storedFavoritesComeBackInANewMainActivity() throws Exception {
        history(3, 2);
        // New managers load from the database, as they would after a restart.
        reloadFromDatabase();

        MainActivity main = startMain();
        click(main.findViewById(R.id.favorites_tab));

        ListView list = favoritesList(main);
        // Only the 2 starred of the 3 added come back. Row 1 is word 1.
        assertEquals(2, list.getCount());
        assertEquals("word 1", ((TextView) list.getChildAt(1 - list.getFirstVisiblePosition())
                .findViewById(R.id.output_text)).getText().toString());
    }

    @Test
    public void afterARestartHeartsFavoritesTabAndBothTablesAgree() throws Exception {
        // Both added translations are starred, then the managers are reloaded from the database.
        history(2, 2);
        reloadFromDatabase();
        MainActivity main = startMain();

        ListView history = historyList(main);
        // Unstars history index 1, which is word 0, leaving word 1 as the only favorite.
        click(history.getChildAt(1 - history.getFirstVisiblePosition()).findViewById(R.id.favorite_button));
        click(main.findViewById(R.id.favorites_tab));
        ListView list = favoritesList(main);
        assertEquals(1, list.getCount());
        assertEquals("word 1", ((TextView) list.getChildAt(0 - list.getFirstVisiblePosition())
                .findViewById(R.id.output_text)).getText().toString());

        // Deleting the last favorite through the popup must also clear its heart on the home tab
        // and its flags in both tables.
        popup(list, 0, R.id.delete);
        assertNoFavoriteLeft(main);
    }
}
