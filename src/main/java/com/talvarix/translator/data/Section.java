/*
 * Groups a title, an icon int and a list of Entry objects, and gives each instance a random UUID.
 * getEntryTranslations reaches into one entry's translations by index.
 */
package com.talvarix.translator.data;

import java.util.ArrayList;
import java.util.UUID;

public class Section {
    /**
     * Random for each object and not derived from the contents, so two Sections with equal titles
     * and entries still get different ids.
     */
    private UUID id = UUID.randomUUID();
    private String title;
    private int icon;
    private ArrayList<Entry> entries;

    public Section(String title, int icon, ArrayList<Entry> entries) {
        this.title = title;
        this.icon = icon;
        // Keeps the given list itself, so later changes the caller makes show here.
        this.entries = entries;
    }

    public Entry getEntry(int index) {
        // Throws for an index outside 0 to size-1.
        return entries.get(index);
    }

    public String getTitle() { return title; }

    public int getIcon() {
        return icon;
    }

    public ArrayList<Translation> getEntryTranslations(int index) {
        // Same bounds as getEntry. A null entries list passed to the constructor throws
        // NullPointerException here and in getEntry.
        return entries.get(index).getTranslations();
    }

    public ArrayList<Entry> getEntries() {
        return entries;
    }
}
