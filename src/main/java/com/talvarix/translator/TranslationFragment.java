/*
 * Drives the translate tab. translate checks the typed text, stores its source and target
 * languages in fields, locks the input and starts a TranslateTask. The task later calls showResult
 * or showTranslationError, which read those same fields for analytics and history and then unlock
 * the input. A child HistoryListFragment added in onCreateView shows the history, and showResult
 * refreshes it after each new entry. While a task is pending, the disabled button and text box
 * keep the user from starting another request that would overwrite those fields.
 */
package com.talvarix.translator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.talvarix.translator.data.HistoryManager;
import com.talvarix.translator.data.Language;
import com.talvarix.translator.data.Translation;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Represent layout for the main tab, translate tab. It has the text box for
 * user to type, translate button and the translation history.
 */
public class TranslationFragment extends android.support.v4.app.Fragment {
    /**
     * Replaced by the translating message while a request runs, and cleared again when the request
     * ends.
     */
    EditText inputEditText;
    ImageButton translateButton;
    HistoryListFragment historyFragment;
    /**
     * Cleaned text of the pending request, trimmed and with line breaks turned into spaces; kept
     * here so showResult can save it next to the output.
     */
    private String inputText;
    private Language sourceLanguage;
    /**
     * Once translate passes its checks, this is always the opposite of sourceLanguage: THAI maps
     * to ENGLISH, and any other supported language maps to THAI.
     */
    private Language targetLanguage;

    /**
     * Called by TranslateTask when the service returns empty text. The analytics label comes from
     * targetLanguage, for example "thai" for an English-to-Thai request. The box is cleared so the
     * translating message does not stay, and the user must type again.
     */
    final void showTranslationError() {
        EasyTracker
                .getInstance(getActivity())
                .send(
                        MapBuilder.createEvent(
                                "translation",
                                (targetLanguage == Language.THAI) ? "thai" : "english",
                                "failed", null).build());

        translateButton.setEnabled(true);
        inputEditText.setText("");
        inputEditText.setEnabled(true);

        Toast.makeText(getActivity(), R.string.webservice_error, Toast.LENGTH_LONG)
                .show();
    }

    /**
     * The device counts as online only when an active network exists and reports itself connected;
     * no active network yields false.
     */
    private boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        return ((activeNetworkInfo != null) && activeNetworkInfo.isConnected());
    }

    /**
     * Called by TranslateTask with a non-empty translation. It logs success, adds a Translation
     * built from the fields set in translate, refreshes the history list and selects its last row;
     * with 5 rows, for example, it selects index 4.
     */
    void showResult(final String outputText) {

        // Log event when the translation succeeded.
        EasyTracker
                .getInstance(getActivity())
                .send(
                        MapBuilder.createEvent(
                                "translation",
                                (targetLanguage == Language.THAI) ? "thai" : "english",
                                "success", null).build());

        // add to history
        HistoryManager.getInstance().addHistory(
                new Translation(inputText, sourceLanguage,
                        outputText, targetLanguage));
        // Notifying the adapter makes the history list redraw with the entry just added.
        historyFragment.adapter.notifyDataSetChanged();

        historyFragment.getListView().setSelection(historyFragment.adapter.getCount() - 1);

        // enable the translate button after successfully executed everything
        translateButton.setEnabled(true);
        inputEditText.setEnabled(true);
        inputEditText.setText("");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View view = inflater.inflate(
                R.layout.fragment_home, container, false
        );

        this.translateButton = (ImageButton) view
                .findViewById(R.id.translate_button);
        // The button starts disabled and this method never enables it; the text watcher added
        // below is given this fragment.
        this.translateButton.setEnabled(false);

        this.inputEditText = (EditText) view
                .findViewById(R.id.input_edit_text);

        this.inputEditText.addTextChangedListener(new InputTextWatcher(this));

        // A new HistoryListFragment is added on every view creation, and showResult relies on this
        // field being set before any result arrives.
        historyFragment = new HistoryListFragment();

        getChildFragmentManager().beginTransaction()
                .add(R.id.translation_history_container, historyFragment)
                .commit();

        return view;
    }

    /**
     * The checks run in order: network first, then language, then length, and a request starts
     * only when all of them pass. For example, a 450-character Thai text is rejected as too long
     * even when online, while 449 characters proceed.
     */
    public void translate() {
        // only if we have an internet connection
        if (isNetworkAvailable()) {
            this.inputText = this.inputEditText.getText().toString().trim();
            // Both "\n" and "\r\n" become one space, so "good\r\nmorning" becomes "good morning";
            // trimming has already removed any breaks at the ends.
            this.inputText = this.inputText.replaceAll("\\r?\\n", " ");

            // The language is detected on the cleaned text, and TranslateTask detects it again on
            // the same string.
            this.sourceLanguage = MainActivity.detectLanguage(this.inputText);

            if (this.sourceLanguage == Language.UNSUPPORTED) {
                Toast.makeText(getActivity(),
                        R.string.unsupported_language_error,
                        Toast.LENGTH_LONG).show();
            } else if (this.inputText.length() >= 450) {
                Toast.makeText(getActivity(),
                        R.string.input_text_too_long_error,
                        Toast.LENGTH_LONG).show();
            }

            else {

                // disable the button after translate button is hit
                this.targetLanguage = (this.sourceLanguage == Language.THAI) ? Language.ENGLISH
                        : Language.THAI;

                // Display a message that translation is in progress
                this.inputEditText.setText(R.string.translating);
                // Locking the box and the button keeps the user from starting a second request
                // that would overwrite the stored text and languages before this one returns.
                this.inputEditText.setEnabled(false);
                this.translateButton.setEnabled(false);
                new TranslateTask(this)
                        .execute(new String[] { this.inputText });
            }
        } else {
            Toast.makeText(getActivity(), R.string.no_internet_error,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The menu entry is added by a literal title rather than by a resource id.
        menu.add("Clear history");
        super.onCreateOptionsMenu(menu, inflater);

    }

}
