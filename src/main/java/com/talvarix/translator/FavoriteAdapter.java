/*
 * Binds Translation objects to rows of a favorites list. getView reuses or inflates a row, fills
 * its input and output text, and marks the optional favorite button from the item. It then passes
 * both text views to styleItemText. styleItemText loads a bundled font and attaches a click
 * listener built from the same activity, item list, fragment and adapter, so the listener holds
 * the very list and adapter that draw the rows.
 */
package com.talvarix.translator;

import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvarix.translator.data.Translation;

import java.util.ArrayList;

public class FavoriteAdapter extends ArrayAdapter<Translation> {
    /**
     * The same list object handed to the ArrayAdapter as its data, so getItem and the listeners
     * built in styleItemText read one shared list.
     */
    protected ArrayList<Translation> items;
    protected FragmentActivity activity;
    protected ListFragment fragment;

    public FavoriteAdapter(final FragmentActivity activity, final ListFragment fragment,
            final ArrayList<Translation> items) {
        // Resource id 0 is never inflated by the super class, because getView always supplies its
        // own row view.
        super(activity, 0, items);
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
    }

    @SuppressWarnings("deprecation")
    protected void styleItemText(final TextView textView) {
        // A new Typeface is created from the asset on every call, and each getView calls this
        // twice.
        textView.setTypeface(Typeface.createFromAsset(
                activity.getAssets(), "fonts/THSarabun Bold.ttf"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Use long click listener for copy/delete only for API 11 or
            // above
            final TranslationItemLongClickListener longClickListener = new TranslationItemLongClickListener(
                    activity, items, fragment, this);
            // One listener object receives both click and long click, so either gesture reaches
            // the same handler.
            textView.setOnLongClickListener(longClickListener);
            textView.setOnClickListener(longClickListener);
        } else {
            final TranslationItemClickListener clickListener = new TranslationItemClickListener(
                    activity, items, fragment, this);
            textView.setOnClickListener(clickListener);
        }
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        // Inflated with a null parent, so layout params on the row layout's root are not applied.
        // Recycled rows skip this and are simply rebound below.
        if (convertView == null) {
            final LayoutInflater inflater = this.activity.getLayoutInflater();
            convertView = inflater.inflate(
                    R.layout.list_item_translation_favorites, null);
        }

        final Translation item = getItem(position);

        final TextView inputTextView = (TextView) convertView
                .findViewById(R.id.input_text);
        inputTextView.setText(item.getInputText());
        styleItemText(inputTextView);

        final TextView outputTextView = (TextView) convertView
                .findViewById(R.id.output_text);
        outputTextView.setText(item.getOutputText());

        final ImageButton favoriteButton = (ImageButton) convertView
                .findViewById(R.id.favorite_button);

        // Rows whose layout has no favorite button skip the selected state instead of throwing.
        if (favoriteButton != null) {
            favoriteButton.setSelected(item.isFavorite());
        }

        // Styling again on a recycled row replaces the listener from its previous binding, so the
        // listener never points at a stale row.
        styleItemText(outputTextView);

        return convertView;
    }
}
