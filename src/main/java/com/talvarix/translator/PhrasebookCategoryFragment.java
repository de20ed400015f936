/*
 * Shows the phrasebook sections from the shared Phrasebook instance. On a tap it asks the parent
 * PhrasebooksFragment to open the chosen section, then sends an analytics screen view named after
 * that section's title.
 */
package com.talvarix.translator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvarix.translator.data.Phrasebook;
import com.talvarix.translator.data.Section;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

public class PhrasebookCategoryFragment extends android.support.v4.app.ListFragment {

  ArrayList<Section> phrasebooks;

  Activity activity;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    phrasebooks = Phrasebook.getInstance().getSections();

    PhrasebookAdapter cAdapter = new PhrasebookAdapter(getActivity(), phrasebooks);

    activity = getActivity();

    setListAdapter(cAdapter);
  }

  /**
   * The position indexes both the phrasebooks list and Phrasebook's sections, since the adapter
   * was built from that list. The parent must be a PhrasebooksFragment.
   */
  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    super.onListItemClick(l, v, position, id);

    ((PhrasebooksFragment) getParentFragment()).showPhrasebook(position);

    // Setting &cd sets the screen name, so the app view hit sent next is attributed to the tapped
    // section.
    EasyTracker t = EasyTracker.getInstance(getActivity());
    t.set("&cd", "Phrasebook: " + phrasebooks.get(position).getTitle());
    t.send(com.google.analytics.tracking.android.MapBuilder.createAppView().build());
  }
}
