/*
 * List fragment that shows FavoriteManager's favorites through a FavoriteAdapter. It removes list
 * dividers when started and selects the last row on every resume, which relies on the adapter that
 * onActivityCreated creates first.
 */
package com.talvarix.translator;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;

import com.talvarix.translator.data.FavoriteManager;

public class FavoriteListFragment extends ListFragment {
    /**
     * Public and null until onActivityCreated. onResume reads it, which the fragment lifecycle
     * orders after onActivityCreated.
     */
    public FavoriteAdapter adapter;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list that getFavorites returns becomes the adapter's data as it is.
        this.adapter = new FavoriteAdapter(
                getActivity(),
                this,
                FavoriteManager.getInstance()
                        .getFavorites());
        setListAdapter(this.adapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        getListView().setDivider(null);

        // Use a software layer for Android 3.0 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getListView().setLayerType(
                    View.LAYER_TYPE_SOFTWARE,
                    null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selects the last index. For example, 15 favorites select row 14. With no favorites the
        // value passed is -1.
        getListView().setSelection(adapter.getCount() - 1);
    }
}
