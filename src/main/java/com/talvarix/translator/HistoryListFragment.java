/*
 * Lists the translation history from the shared HistoryManager instance through HistoryAdapter. On
 * each resume it moves the list selection to the last row.
 */
package com.talvarix.translator;

import android.os.Bundle;
import android.widget.ListView;

import com.talvarix.translator.data.HistoryManager;

public class HistoryListFragment extends android.support.v4.app.ListFragment {

  HistoryAdapter adapter;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    adapter = new HistoryAdapter(getActivity(), this, HistoryManager.getInstance().getHistory());

    setListAdapter(adapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    ListView lv = getListView();
    // This uses the adapter set in onActivityCreated, which runs before onResume.
    lv.setSelection(adapter.getCount() - 1);
  }

}
