/*
 * Shows the instruction image for an empty favorites tab, choosing a Thai or an English picture
 * from the device's default locale.
 */
package com.talvarix.translator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Locale;

public class FavoritesHelpFragment extends Fragment {
    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(
                R.layout.fragment_favorites_help, container, false);

        final ImageView img = (ImageView) rootView
                .findViewById(R.id.favorite_help_image);

        // getDisplayLanguage gives the language name as written in the default locale, so this
        // matches only when that name equals the literal exactly; every other locale gets the
        // English image.
        if ((Locale.getDefault().getDisplayLanguage()).equals("ไทย"))
            img.setImageResource(R.drawable.fav_instruction_thai);
        else
            img.setImageResource(R.drawable.fav_instruction_eng);

        return rootView;
    }

}
