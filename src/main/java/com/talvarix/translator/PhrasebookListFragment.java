/*
 * Lists the topics of one phrasebook section and opens the tapped topic's phrases through the
 * parent PhrasebooksFragment. Only two section titles are handled, each matched to category by
 * exact string comparison. In either one, a topic whose isFavorite() is true calls MainActivity's
 * upgrade handler for that pack unless the pack has been bought; any other tap shows the entries
 * and sends an analytics screen view.
 */
package com.talvarix.translator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvarix.translator.data.Entry;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

public class PhrasebookListFragment extends android.support.v4.app.ListFragment {

  ArrayList<Entry> phrasebooks;
  String category;

  Activity activity;

  /**
   * The no-argument form leaves an empty list and an empty category, which matches neither handled
   * title, so taps do nothing.
   */
  public PhrasebookListFragment() {
    this(new ArrayList<Entry>(), "");
  }

  public PhrasebookListFragment(ArrayList<Entry> p, String l) {
    phrasebooks = p;
    category = l;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    LockedPhrasebookAdapter cAdapter = new LockedPhrasebookAdapter(getActivity(), phrasebooks, category);

    activity = getActivity();

    setListAdapter(cAdapter);
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    super.onListItemClick(l, v, position, id);

    // This literal must equal the section title that PhrasebooksFragment.showPhrasebook passed in
    // for the section ending in Travelers.
    if (category.equals("\u0e19\u0e31\u0e01\u0e17\u0e48\u0e2d\u0e07\u0e40\u0e17\u0e35\u0e48\u0e22\u0e27\nTravelers")) {
      if (!MainActivity.isProPhrasebookTravelers() && phrasebooks.get(position).isFavorite()) {
        ((MainActivity) getActivity()).upgradeToProPhrasebookTravelersButtonClicked(v);
      } else {
        ((PhrasebooksFragment) getParentFragment()).showPhrasebookEntries(position);

        EasyTracker t = EasyTracker.getInstance(getActivity());
        t.set("&cd", "Phrasebook: " + phrasebooks.get(position).getText());
        t.send(com.google.analytics.tracking.android.MapBuilder.createAppView().build());
      }
    } else if (category.equals("\u0e04\u0e39\u0e48\u0e23\u0e31\u0e01\nLovers")) {
      if (!MainActivity.isProPhrasebookLovers() && phrasebooks.get(position).isFavorite()) {
        ((MainActivity) getActivity()).upgradeToProPhrasebookLoversButtonClicked(v);
      } else {
        ((PhrasebooksFragment) getParentFragment()).showPhrasebookEntries(position);

        EasyTracker t = EasyTracker.getInstance(getActivity());
        t.set("&cd", "Phrasebook: " + phrasebooks.get(position).getText());
        t.send(com.google.analytics.tracking.android.MapBuilder.createAppView().build());
      }
    }
  }
}
