/*
 * Adds a long-press popup menu to translation rows. onLongClick records the pressed text and its
 * row position, chooses a menu by the adapter's exact class, and registers itself as the menu's
 * listener. onMenuItemClick later uses those saved values to copy, delete, or change the favorite
 * mark. The two calls share copiedText and position, so a menu click always acts on the row of the
 * most recent long press.
 */
package com.talvarix.translator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.talvarix.translator.data.FavoriteManager;
import com.talvarix.translator.data.HistoryManager;
import com.talvarix.translator.data.Translation;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;

public class TranslationItemLongClickListener extends
        TranslationItemClickListener implements View.OnLongClickListener,
        PopupMenu.OnMenuItemClickListener {
    /**
     * Text of the last long-pressed view; copyText reads it when Copy is chosen.
     */
    private String copiedText;
    /**
     * Row index from positionOf, used both to index items and to address history entries.
     */
    private int position;

    public TranslationItemLongClickListener(
            final FragmentActivity activity,
            final ArrayList<Translation> items,
            final ListFragment fragment,
            final ArrayAdapter<Translation> adapter) {
        super(activity, items, fragment, adapter);
    }

    /**
     * The parent of the text view is the row, whose parent is the list view.
     * Returns the position of the row in the list view.
     */
    private int positionOf(final View view) {
        // Assumes a fixed nesting: text view inside row inside ListView. A layout with a different
        // depth makes this cast fail.
        return ((ListView) view.getParent().getParent())
                .getPositionForView((View) view.getParent());
    }

    /**
     * Puts the saved text on the system clipboard as plain text with a fixed label, replacing what
     * was there, and then logs a copy event.
     */
    private void copyText() {
        final ClipboardManager clipboard = (ClipboardManager) this.activity
                .getSystemService(Context.CLIPBOARD_SERVICE);

        final ClipData clip = ClipData
                .newPlainText("text label", this.copiedText);

        clipboard.setPrimaryClip(clip);

        EasyTracker
                .getInstance(MainActivity.getAppContext()).send(
                        MapBuilder.createEvent("ui_action", "copy_text", "", null)
                                .build());

    }

    /**
     * Deletes through the manager that matches the adapter class, then refreshes the adapter. For
     * any other adapter, such as PhraseAdapter, nothing is removed or logged, but
     * notifyDataSetChanged still runs.
     */
    private void removeItem(final Translation item) {

        final EasyTracker tracker = EasyTracker.getInstance(MainActivity
                .getAppContext());

        // Exact class equality is used, so a subclass of HistoryAdapter or FavoriteAdapter matches
        // neither branch.
        if (this.adapter.getClass().equals(HistoryAdapter.class)) {
            HistoryManager.getInstance().removeHistory(item);
            tracker.send(
                    MapBuilder.createEvent("ui_action", "remove_history", "", null)
                            .build());

        } else if (this.adapter.getClass().equals(
                FavoriteAdapter.class)) {
            FavoriteManager.getInstance().removeFavorite(item);
            tracker.send(
                    MapBuilder.createEvent("ui_action", "remove_favorite", "", null)
                            .build());
        }

        this.adapter.notifyDataSetChanged();
    }

    /**
     * Shows or hides the favorite mark of a row after a PopupMenu item is
     * clicked, and stores the favorite state.
     */
    public void setFavorite(final ListView listView, final boolean isFavorite,
            final int pos) {

        final EasyTracker tracker = EasyTracker.getInstance(MainActivity.getAppContext());
        // Child views only exist for the visible rows
        final View rowView = listView.getChildAt(pos - listView.getFirstVisiblePosition());
        ImageButton favoriteButton;

        favoriteButton = (ImageButton) rowView.findViewById(R.id.favorite_button);

        // The button state and the stored favorite flag change only when the row has a favorite
        // button; HistoryManager is updated by position whichever adapter is in use.
        if (favoriteButton != null) {
            favoriteButton.setSelected(isFavorite);
            HistoryManager.getInstance().setFavoriteAt(pos, isFavorite);

            tracker.send(
                    MapBuilder.createEvent("ui_action", "favorite_menu_pressed",
                            (isFavorite) ? "add" : "remove", null)
                            .build());

        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onLongClick(final View view) {
        // Saved for the menu click that follows.
        this.copiedText = ((TextView) view).getText().toString();
        this.position = positionOf(view);

        final PopupMenu popup = new PopupMenu(this.activity, view);

        // History rows get one of two menus, depending on whether the item at that position is
        // already a favorite. Favorite and phrasebook rows get their own menus, and any other
        // adapter shows an empty popup.
        if (this.adapter.getClass().equals(HistoryAdapter.class)) {
            if (this.items.get(this.position).isFavorite()) {
                popup.getMenuInflater().inflate(R.menu.historical_translation_fav,
                        popup.getMenu());
            } else {
                popup.getMenuInflater().inflate(R.menu.historical_translation,
                        popup.getMenu());
            }

        } else if (this.adapter.getClass().equals(FavoriteAdapter.class)) {
            popup.getMenuInflater().inflate(R.menu.favorite_translation,
                    popup.getMenu());
        } else if (this.adapter.getClass().equals(PhraseAdapter.class)) {
            popup.getMenuInflater().inflate(R.menu.phrasebook_translation,
                    popup.getMenu());
        }
        popup.setOnMenuItemClickListener(this);
        popup.show();
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        final String title = item.getTitle().toString();
        // Choices are matched by their displayed title against string resources, so menu titles
        // must equal those strings exactly; a title that matches none does nothing.
        if (title.equals(this.activity.getResources().getString(
                R.string.copy))) {
            copyText();
        } else if (title.equals(this.activity.getResources().getString(
                R.string.delete))) {
            removeItem(this.items.get(this.position));
        } else if (title.equals(this.activity.getResources().getString(
                R.string.add_to_favorites))) {
            setFavorite(this.fragment.getListView(), true, this.position);

        } else if (title.equals(this.activity.getResources().getString(
                R.string.remove_from_favorites))) {
            setFavorite(this.fragment.getListView(), false,
                    this.position);
        }

        // Returns false for every item, including the ones handled above.
        return false;
    }
}
