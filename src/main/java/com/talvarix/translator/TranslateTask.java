/*
 * Runs one translation off the UI thread. doInBackground detects the source language of the first
 * string and calls TranslationApi with the web service URL from resources. onPostExecute then
 * passes the text back to the fragment, which either shows it or reports an error.
 */
package com.talvarix.translator;

import android.os.AsyncTask;
import android.widget.Toast;

import com.talvarix.translator.data.Language;

import java.io.UnsupportedEncodingException;

/**
 * Fetches the translation of the input text from the web service.
 */
class TranslateTask extends AsyncTask {

    final TranslationFragment fragment;

    TranslateTask(final TranslationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only strings[0] is used and any extra strings are ignored. If an encoding exception occurs,
     * a toast is shown and null is returned.
     */
    protected String fetchTranslation(final String... strings) {
        String translatedText = null;

        try {
            final Language sourceLanguage = MainActivity
                    .detectLanguage(strings[0]);
            final TranslationApi translationApi = new TranslationApi();
            translatedText = translationApi.translate(this.fragment
                    .getActivity().getResources()
                    .getString(R.string.broca_web_service_url),
                    strings[0], sourceLanguage);
        } catch (final UnsupportedEncodingException e) {
            Toast.makeText(this.fragment.getActivity(),
                    R.string.unsupported_language_error, Toast.LENGTH_LONG)
                    .show();
        }

        return translatedText;
    }

    protected void handleResult(final String result) {
        // An empty string counts as a failed translation and goes to showTranslationError.
        if (result.length() > 0) {
            this.fragment.showResult(result);
        } else {
            this.fragment.showTranslationError();
        }
    }

    @Override
    protected Object doInBackground(final Object... params) {
        // The cast works because TranslationFragment passes a String[], which varargs hands over
        // as the params array itself.
        return this.fetchTranslation((String[]) params);
    }

    @Override
    protected void onPostExecute(final Object result) {
        this.handleResult((String) result);
    }

}
