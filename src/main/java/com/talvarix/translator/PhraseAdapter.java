/*
 * Binds phrasebook Translation rows using the favorites row layout. The constructor stores the
 * activity, fragment and list before any getView call, so styleText always has an activity to load
 * the font from. getView fills the input and output text and shows the item's favorite flag,
 * styling each text view right after its text is set. Every listener built in styleText gets the
 * same list this adapter draws from.
 */
package com.talvarix.translator;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvarix.translator.data.Translation;

import java.util.ArrayList;

/**
 * Shows phrasebook phrases. Each text view gets a listener that shares the same item list and
 * this adapter.
 */
public class PhraseAdapter extends ArrayAdapter<Translation> {

  protected android.support.v4.app.FragmentActivity activity;
  protected android.support.v4.app.ListFragment fragment;
  protected ArrayList<Translation> items;

  /**
   * This runs for both text views on every getView, so recycled rows get a new typeface and
   * listener each time. From Honeycomb on, one listener handles both click and long click. Earlier
   * versions get click only.
   */
  protected void styleText(TextView textView) {
    Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/THSarabun Bold.ttf");
    textView.setTypeface(tf);

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
      TranslationItemLongClickListener listener = new TranslationItemLongClickListener(activity, items, fragment, this);
      textView.setOnLongClickListener(listener);
      textView.setOnClickListener(listener);
    } else {
      textView.setOnClickListener(new TranslationItemClickListener(activity, items, fragment, this));
    }
  }

  public PhraseAdapter(android.support.v4.app.FragmentActivity a, android.support.v4.app.ListFragment f, ArrayList<Translation> i) {
    // The list given here is also the adapter's data, so items and getItem read one list object.
    super(a, 0, i);

    activity = a;
    fragment = f;
    items = i;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A row is inflated only when no recycled view is offered. The 0 resource given to the super
    // constructor is therefore never used.
    if (convertView == null) {
      // A null parent means layout params on the row's root are ignored.
      convertView = activity.getLayoutInflater().inflate(R.layout.list_item_translation_favorites, null);
    }

    // Position ranges from 0 to getCount()-1 and indexes the list given to the constructor.
    Translation currentItem = getItem(position);

    TextView it = (TextView) convertView.findViewById(R.id.input_text);
    it.setText(currentItem.getInputText());

    styleText(it);

    TextView ot = (TextView) convertView.findViewById(R.id.output_text);
    // The output text is set before the favorite state, but it is styled only after that state is
    // set.
    ot.setText(currentItem.getOutputText());

    // The favorite button is optional in the row layout. Rows without it skip the selected state.
    ImageButton favoriteBtn = (ImageButton) convertView.findViewById(R.id.favorite_button);
    if (favoriteBtn != null)
    {
      favoriteBtn.setSelected(currentItem.isFavorite());
    }

    styleText(ot);

    return convertView;
  }

}
