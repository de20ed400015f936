/*
 * Holds a text, an int icon, a favorite flag and a list of translations, all set once by the
 * constructor and read back through getters; each instance also gets its own random uuid on
 * creation.
 */
package com.talvarix.translator.data;

import java.util.ArrayList;
import java.util.UUID;

public class Entry {
    private UUID id = UUID.randomUUID();
    private String text;
    private int icon;
    private boolean favorite;
    private ArrayList<Translation> translations;

    public Entry(String text, int icon, boolean favorite, ArrayList<Translation> translations) {
        this.text = text;
        this.icon = icon;
        this.favorite = favorite;
        this.translations = translations;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public ArrayList<Translation> getTranslations() {
        return translations;
    }

}
