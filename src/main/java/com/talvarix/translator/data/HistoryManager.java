/*
 * Keeps the in-memory translation history and the historical_translations table in step: every
 * change is applied to the list and then written through the shared TranslationDatabase. The
 * single instance is built at class load, which reads the stored history once. Favorite changes go
 * through FavoriteManager, which calls back into setFavorite or unfavoriteAll so that the
 * history's flags match the favorites list.
 */
package com.talvarix.translator.data;

import java.util.ArrayList;

public class HistoryManager {

    private ArrayList<Translation> translations = new ArrayList<>();
    private static HistoryManager ourInstance = new HistoryManager();
    private TranslationDatabase database;

    public static synchronized HistoryManager getInstance() {
        return ourInstance;
    }

    private HistoryManager() {
        database = com.talvarix.translator.data.TranslationDatabase.getInstance();
        translations = database.loadHistory();
        // An empty table, as on first run, gets one welcome entry through addHistory, so the entry
        // is stored and is not seeded again.
        if(translations.size() == 0) {
            addHistory(new Translation("ยินดีต้อนรับสู่ Parla", "Welcome to Parla."));
        }
    }

    public void setFavoriteAt(int position, boolean fav) {
        if(fav) {
            FavoriteManager.getInstance().addFavorite(translations.get(position));
        } else {
            FavoriteManager.getInstance().removeFavorite(translations.get(position));
        }
        // Setting the flag here covers the add path, where FavoriteManager does not call back.
        translations.get(position).setFavorite(fav);
        database.updateFavorite(translations.get(position));
    }

    public void addHistory(Translation history) {
        translations.add(history);
        database.saveHistory(history);
    }

    public void setFavorite(Translation translation, boolean fav) {
        for(Translation t : translations) {
            // Matches by id, so the favorites' copy of a loaded translation finds this one.
            if(t.equals(translation)) {
                t.setFavorite(fav);
                database.updateFavorite(t);
            }
        }
    }

    public ArrayList<Translation> getHistory() {
        return translations;
    }

    public void removeHistory(Translation history) {
        translations.remove(history);
        database.deleteHistory(history);
    }
    public void unfavoriteAll() {
        for (Translation t : translations) {
            t.setFavorite(false);
            database.updateFavorite(t);
        }
    }

    public void clearHistory() {
        translations.removeAll(translations);
        database.clearHistory();
    }


}
