/*
 * Hosts the favorites tab. When its view is created it puts one child fragment into the favorite
 * container: the favorites list if FavoriteManager holds any favorites, or the help page if it
 * holds none.
 */
package com.talvarix.translator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvarix.translator.data.FavoriteManager;

/**
 * Represent layout for the first tab, favorite tab. It has the list of saved
 * favorite translations.
 */
public class FavoritesFragment extends android.support.v4.app.Fragment {
    /**
     * Set only when the list branch runs; it stays null while the help page is shown, so callers
     * must check it.
     */
    public FavoriteListFragment listFragment;

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(
                R.layout.fragment_favorites, container, false
        );

        // Using the child fragment manager ties the added fragment to this fragment rather than to
        // the activity.
        final android.support.v4.app.FragmentTransaction ft = getChildFragmentManager()
                .beginTransaction();

        // Show the list if there are favorites, the help page otherwise
        if (FavoriteManager.getInstance()
                .getFavorites().size() > 0) {
            listFragment = new FavoriteListFragment();
            ft.add(R.id.favorite_translation_container, listFragment).commit();
        } else {
            ft.add(R.id.favorite_translation_container,
                    new FavoritesHelpFragment()).commit();
        }

        return view;
    }

}
