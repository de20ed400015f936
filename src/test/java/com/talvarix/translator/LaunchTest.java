/*
 * Robolectric tests of how the app starts. Launching through AppStart must land in MainActivity on
 * the home tab, with a single welcome row in history. Recreating the activity from any tab, or
 * from any depth of the phrasebook, must bring back that same state. Both tests use the
 * AppTestBase helpers idle and click, and PhrasebookTest.tap to step into phrasebook rows.
 */
package com.talvarix.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LaunchTest extends AppTestBase {

    @Test
    public void launcherLeadsToMainActivityOnTheHomeTabWithTheWelcomeRow() throws Exception {
        Activity main = AppStart.launchIntoMain();

        assertTrue(main instanceof MainActivity);
        assertTrue(main.findViewById(R.id.home_tab).isSelected());
        ListView history = ((TranslationFragment) ((MainActivity) main).currentFragment).historyFragment.getListView();
        assertEquals(1, history.getCount());
        assertEquals("Welcome to Parla.",
                ((TextView) history.getChildAt(0).findViewById(R.id.output_text)).getText().toString());
    }

    @Test
    public void recreatedOnAnyTabComesBackOnTheHomeTabWithOneHistoryList() {
        // a tab, then the rows tapped in it: favorites, phrasebook topics, phrasebook phrases, home
        int[][] cases = { { R.id.favorites_tab }, { R.id.phrasebook_tab, 0 }, { R.id.phrasebook_tab, 0, 0 }, { R.id.home_tab } };
        // Each case builds a fresh activity, so state left by one tab walk cannot leak into the
        // next recreate.
        for (int[] shown : cases) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            // Going to favorites and back to home first means every case has already switched tabs
            // at least once before its own tab is shown.
            click(controller.get().findViewById(R.id.favorites_tab));
            click(controller.get().findViewById(R.id.home_tab));
            click(controller.get().findViewById(shown[0]));
            // The entries after the tab are row positions tapped in order, so {phrasebook_tab, 0,
            // 0} opens the first section, then its first topic, and ends on a phrase list.
            for (int i = 1; i < shown.length; i++)
                PhrasebookTest.tap(controller.get(), shown[i]);
            controller.recreate();
            idle();
            MainActivity main = controller.get();
            assertTrue(main.findViewById(R.id.home_tab).isSelected());
            // Comparing against a one-element list checks that recreation leaves exactly the
            // current fragment in the manager, with no restored phrasebook or favorites fragment
            // beside it.
            assertEquals(Arrays.asList(main.currentFragment), main.getSupportFragmentManager().getFragments());
            assertEquals(1, ((TranslationFragment) main.currentFragment).historyFragment.getListView().getCount());
        }
    }
}
