package com.talvarix.translator.data;

/**
 * Ordinals are saved to the database, so new constants go at the end.
 */
public enum Language {
    // Supported languages
    THAI,
    ENGLISH,

    // Unsupported languages
    UNSUPPORTED
}
