/*
 * Click listener for the translation text in a list row. It marks the clicked view selected and
 * has MainActivity speak that view's text. Its fields hold the activity, list items, fragment and
 * adapter so that the long-click subclass can reuse them.
 */
package com.talvarix.translator;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talvarix.translator.data.Translation;

import java.util.ArrayList;

public class TranslationItemClickListener implements View.OnClickListener {
    FragmentActivity activity;
    ArrayAdapter<Translation> adapter;
    ListFragment fragment;
    /**
     * The subclass indexes this list with the ListView row position, so it must be in the same
     * order as the rows.
     */
    protected ArrayList<Translation> items;

    /**
     * @param activity:
     *            The activity hosting the list.
     * @param items:
     *            The translations shown in the list.
     * @param fragment:
     *            The fragment that this Listener work with.
     * @param adapter:
     *            The adapter of the list.
     */
    public TranslationItemClickListener(final FragmentActivity activity,
            final ArrayList<Translation> items,
            final ListFragment fragment,
            final ArrayAdapter<Translation> adapter) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    /**
     * The view must be a TextView and the activity a MainActivity, since both are cast without
     * checks.
     */
    @Override
    public void onClick(final View view) {
        // Force select Current view.
        view.setSelected(true);
        final TextView textView = (TextView) view;

        ((MainActivity) this.activity).speak(textView.getText()
                .toString());
    }
}
