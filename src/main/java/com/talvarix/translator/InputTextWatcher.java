/*
 * Text watcher that reads the input length after each edit and sets the fragment's translateButton
 * enabled state from it; the other two callbacks do nothing.
 */
package com.talvarix.translator;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the translate button while the input holds text.
 */
class InputTextWatcher implements TextWatcher {
    final TranslationFragment fragment;

    InputTextWatcher(final TranslationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Length 0 disables the button. Any character, even a single space, enables it.
        this.fragment.translateButton.setEnabled(s.length() > 0);
    }
}
