/*
 * Base for the app tests. Before each test it points MainActivity's static appContext at the
 * Robolectric application and deletes the database file. It then replaces the TranslationDatabase,
 * HistoryManager and FavoriteManager singletons by reflection. The database singleton is renewed
 * before the managers, so the new managers start from the emptied database. Helpers start
 * MainActivity and run the main looper after clicks, so assertions see the effects of posted work.
 */
package com.talvarix.translator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.talvarix.translator.data.FavoriteManager;
import com.talvarix.translator.data.HistoryManager;
import com.talvarix.translator.data.TranslationDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Gives each test a fresh database and fresh data singletons (they outlive a test in Robolectric's
 * sandbox), and starts MainActivity as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshData() throws Exception {
        setStatic(MainActivity.class, "appContext", RuntimeEnvironment.getApplication());
        // Deleting the file before the singletons are renewed means no rows from an earlier test
        // remain.
        RuntimeEnvironment.getApplication().deleteDatabase("parla_translator.db");
        renew(TranslationDatabase.class);
        reloadFromDatabase();
    }

    /** New managers that load what the database holds, as a restarted app would. */
    static void reloadFromDatabase() throws Exception {
        renew(HistoryManager.class);
        renew(FavoriteManager.class);
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        // performClick runs the listeners right away, and idle then runs anything they posted to
        // the main looper.
        view.performClick();
        idle();
    }

    private static void renew(Class<?> type) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        // Requires a no-argument constructor and a static field named ourInstance. setAccessible
        // lets a private constructor be called.
        setStatic(type, "ourInstance", constructor.newInstance());
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The target is null because the field is static.
        field.set(null, value);
    }
}
