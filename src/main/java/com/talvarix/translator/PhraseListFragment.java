/*
 * List fragment that takes a Translation list at construction and wraps it in a PhraseAdapter once
 * the activity exists. It also strips dividers and, from Honeycomb on, sets a software layer each
 * time it starts.
 */
package com.talvarix.translator;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;

import com.talvarix.translator.data.Translation;

import java.util.ArrayList;

/**
 * Shows the given translations through a PhraseAdapter. The list is used as passed and is not
 * copied.
 */
public class PhraseListFragment extends ListFragment {

  PhraseAdapter adapter;
  ArrayList<Translation> items;

  /**
   * The framework recreates fragments through the no-argument constructor, so a recreated fragment
   * starts with an empty list and shows no rows.
   */
  public PhraseListFragment() {
    this(new ArrayList<Translation>());
  }

  public PhraseListFragment(ArrayList<Translation> l) {
    items = l;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Built here rather than in the constructor because the adapter needs the activity, which is
    // available only once the fragment is attached.
    adapter = new PhraseAdapter(getActivity(), this, items);

    setListAdapter(adapter);
  }

  @Override
  public void onStart() {
    super.onStart();

    android.widget.ListView lv = getListView();

    lv.setDivider(null);

    // Dividers are removed on every version. The software layer is set only from Honeycomb, where
    // setLayerType exists.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
    {
      lv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

}
