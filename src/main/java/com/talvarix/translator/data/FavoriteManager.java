package com.talvarix.translator.data;

import java.util.ArrayList;

public class FavoriteManager {

    private ArrayList<Translation> favorites = new ArrayList<>();
    private TranslationDatabase database;

    private static FavoriteManager ourInstance = new FavoriteManager();

    public static synchronized FavoriteManager getInstance() {
        return ourInstance;
    }

    private FavoriteManager() {
        database = com.talvarix.translator.data.TranslationDatabase.getInstance();
        favorites = database.loadFavorites();
    }

    public void addFavorite(Translation toAdd) {
        favorites.add(toAdd);
        database.saveFavorite(toAdd);
    }

    public ArrayList<Translation> getFavorites() {
        // Returns the live list, so callers see later adds and removals.
        return favorites;
    }

    public void removeFavorite(Translation toRemove) {
        // Both the list entry and the database row are matched by uuid, so the history's copy of a
        // favorite removes it too.
        favorites.remove(toRemove);
        database.deleteFavorite(toRemove);

        // inform the history to set the translation to a non-favorite
        HistoryManager.getInstance().setFavorite(toRemove, false);
    }

    public void clearFavorites() {
        // Empties the existing list object instead of replacing it, so references from
        // getFavorites see it empty.
        favorites.removeAll(favorites);
        database.clearFavorites();

        // reset the history favorite, too
        HistoryManager.getInstance().unfavoriteAll();
    }
}
