package com.talvarix.translator.data;

import java.util.ArrayList;
import java.util.UUID;

public class Session {
    private UUID id = UUID.randomUUID();
    private String title;
    private int order;
    private ArrayList<Entry> entries;

    public Session(String title, int order, ArrayList<Entry> entries) {
        this.title = title;
        this.order = order;
        // Keeps the given list itself, so later changes the caller makes show here.
        this.entries = entries;
    }

    public Entry getEntry(int index) {
        // Throws for an index outside 0 to size-1.
        return entries.get(index);
    }

    public String getTitle() { return title; }

    public int getOrder() {
        return order;
    }

    public ArrayList<Translation> getEntryTranslations(int index) {
        return entries.get(index).getTranslations();
    }

    public ArrayList<Entry> getEntries() {
        return entries;
    }
}
