/*
 * One translation: input and output text with their languages, a uuid id and a favorite flag.
 * Equality and hash use the id alone, so separate objects loaded from the favorites and history
 * tables match in list lookups such as remove. The constructors differ in whether they draw a
 * fresh random id or take a stored one, and in how the favorite flag arrives.
 */
package com.talvarix.translator.data;

import java.util.Objects;
import java.util.UUID;

public class Translation {

    private String inputText;
    private String outputText;
    private Language inputLanguage;
    private Language outputLanguage;
    private UUID id;
    private boolean favorite;

    /**
     * Leaves every field null or false; such an instance equals only itself, because equals needs
     * a non-null id.
     */
    public Translation(){

    }

    public Translation(String inputText, Language inputLanguage, String outputText, Language outputLanguage) {
        this.id = UUID.randomUUID();
        this.inputText = inputText;
        this.inputLanguage = inputLanguage;
        this.outputText = outputText;
        this.outputLanguage = outputLanguage;
        this.favorite = false;
    }

    /**
     * Fixes the direction to THAI into ENGLISH, which is how the welcome history entry is built.
     */
    public Translation(String inputText, String outputText) {
        this.id = UUID.randomUUID();
        this.inputText = inputText;
        this.inputLanguage = Language.THAI;
        this.outputText = outputText;
        this.outputLanguage = Language.ENGLISH;
        this.favorite = false;
    }

    public Translation(UUID id, String inputText, Language inputLanguage, String outputText, Language outputLanguage) {
        this.id = id;
        this.inputText = inputText;
        this.inputLanguage = inputLanguage;
        this.outputText = outputText;
        this.outputLanguage = outputLanguage;
        this.favorite = false;
    }

    /**
     * Takes the flag as the integer read from SQLite: 1, or any other non-zero value, becomes
     * true, and 0 becomes false.
     */
    public Translation(UUID id, String inputText, Language inputLanguage, String outputText, Language outputLanguage, int favorite) {
        this.id = id;
        this.inputText = inputText;
        this.inputLanguage = inputLanguage;
        this.outputText = outputText;
        this.outputLanguage = outputLanguage;
        this.favorite = favorite != 0;
    }

    public String getInputText() {
        return inputText;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Language getInputLanguage() {
        return inputLanguage;
    }

    public String getOutputText() {
        return outputText;
    }

    public Language getOutputLanguage() {
        return outputLanguage;
    }

    public UUID getId() {
        return id;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * A translation is identified by its id, the uuid its database rows are matched on, so the
     * history's and the favorites' copies of one loaded translation are equal.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Translation && id != null && id.equals(((Translation) o).id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id.
        return Objects.hashCode(id);
    }
}
