/*
 * Hosts the phrasebook browser as three levels of child fragments in one container: the section
 * list, the topic list of a section, and the phrase list of a topic. currentFragment records which
 * level is shown, so handleBackPressed can step up one level by swapping in the kept list
 * fragments. showPhrasebook stores the chosen section in categoryIndex, which
 * showPhrasebookEntries then reads, so a section must be chosen before its topics are opened. Each
 * step also sends an analytics screen view.
 */
package com.talvarix.translator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvarix.translator.data.Phrasebook;

public class PhrasebooksFragment
  extends Fragment {

  public Fragment currentFragment;

  public PhrasebookListFragment phrasebookListFragment;
  public PhrasebookCategoryFragment phrasebookCategoryFragment;

  /**
   * Section index last set by showPhrasebook; it stays zero until then.
   */
  int categoryIndex;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_phrasebooks, container, false);

    phrasebookCategoryFragment = new PhrasebookCategoryFragment();
    currentFragment = phrasebookCategoryFragment;

    getChildFragmentManager().beginTransaction()
        .add(R.id.phrasebooks_container, currentFragment, "phrasebooks")
        .commit();

    return rootView;
  }

  public void showPhrasebook(int index) {
    phrasebookListFragment = new PhrasebookListFragment(Phrasebook.getInstance().getTopics(index),
          Phrasebook.getInstance().getSectionTitle(index));
    currentFragment = phrasebookListFragment;
    categoryIndex = index;

    getChildFragmentManager().beginTransaction()
        .replace(R.id.phrasebooks_container, phrasebookListFragment)
        .addToBackStack(null)
        .commit();

    com.google.analytics.tracking.android.EasyTracker t = com.google.analytics.tracking.android.EasyTracker.getInstance(MainActivity.getAppContext());
    t.set("&cd", "Phrasebook: "
        + Phrasebook.getInstance().getSectionTitle(categoryIndex));
    t.send(com.google.analytics.tracking.android.MapBuilder.createAppView().build());
  }

  public void showPhrasebookEntries(int index) {
    // With categoryIndex 2 and index 3, this loads getPhrases(2, 3) and names the screen
    // "Phrasebook: " plus section 2's title, then ": " and topic 3's title.
    currentFragment = new PhraseListFragment(Phrasebook.getInstance().getPhrases(categoryIndex, index));
    getChildFragmentManager()
        .beginTransaction()
        .replace(R.id.phrasebooks_container, currentFragment)
        .commit();

    com.google.analytics.tracking.android.EasyTracker t = com.google.analytics.tracking.android.EasyTracker.getInstance(MainActivity.getAppContext());
    t.set("&cd", "Phrasebook: "
        + Phrasebook.getInstance().getSectionTitle(categoryIndex)
        + ": "
        + Phrasebook.getInstance().getTopicTitle(categoryIndex, index));
    t.send(com.google.analytics.tracking.android.MapBuilder.createAppView().build());
  }

  /**
   * Returns false after moving up one level, and true when the section list is already showing,
   * which leaves the press to the caller. The class check uses exact equality, so subclasses fall
   * through to that last case.
   */
  public boolean handleBackPressed() {
    boolean handled = false;

    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();

    if (currentFragment.getClass().equals(PhraseListFragment.class)) {
      handled = false;
      currentFragment = phrasebookListFragment;
      ft.replace(R.id.phrasebooks_container, currentFragment).commit();
    } else if (currentFragment.getClass().equals(PhrasebookListFragment.class)) {
      handled = false;
      currentFragment = phrasebookCategoryFragment;
      ft.replace(R.id.phrasebooks_container, currentFragment).commit();
    } else {
      handled = true;
    }

    return handled;
  }

}
