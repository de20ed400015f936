package com.talvarix.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class LaunchTest extends AppTestBase {

    @Test
    public void launcherLeadsToMainActivityOnTheHomeTabWithTheWelcomeRow() throws Exception {
        Activity main = AppStart.launchIntoMain();

        assertTrue(main instanceof MainActivity);
        assertTrue(main.findViewById(R.id.home_tab).isSelected());
        ListView history = ((HistoryListFragment) ((MainActivity) main).getSupportFragmentManager()
                .getFragments().get(1)).getListView();
        assertEquals(1, history.getCount());
        assertEquals("Welcome to Parla.",
                ((TextView) history.getChildAt(0).findViewById(R.id.output_text)).getText().toString());
    }
}
