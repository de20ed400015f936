/*
 * Reads the manifest's launch intent and builds that activity. If the first activity it starts is
 * not MainActivity, launchIntoMain treats it as the start ad. It builds the ad, feeds the ad's
 * result back to the launcher, and takes the launcher's next intent. start then walks the decor
 * view tree for visible text and renders the tree into a bitmap with native graphics.
 */
package com.talvarix.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (run by the README's start command, not by the test run):
 * launches the manifest's launcher activity, follows it through its start ad into MainActivity,
 * prints the screen's visible texts and saves a picture of it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity main = launchIntoMain();
        View root = main.getWindow().getDecorView();
        System.out.println("Screen of " + main.getClass().getSimpleName() + ":");
        printTexts(root);

        // Uses the decor view's laid-out width and height as the bitmap size, in ARGB_8888 format.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory. If the target folder does not
        // exist, FileOutputStream throws FileNotFoundException.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /** Starts the launcher activity and the activity it starts, as the device would. */
    static Activity launchIntoMain() throws Exception {
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // getComponent call below would then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup drives the launcher through create, start, resume and becoming visible.
        ActivityController<? extends Activity> first = Robolectric.buildActivity(launcher, launch).setup();
        // Runs tasks posted to the main looper so the launcher's startActivity call has happened
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the launcher started nothing, in which case the getComponent call below throws.
        Intent next = shadowOf(first.get()).getNextStartedActivity();
        // The start ad opens for a result; with no fill it closes, and the launcher goes on.
        if (!next.getComponent().getClassName().equals(MainActivity.class.getName())) {
            Activity ad = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // The launcher is paused, given the ad's result, and resumed, the same order as when a
            // device returns from an activity started for a result.
            first.pause();
            shadowOf(first.get()).receiveResult(next, shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
            first.resume();
            shadowOf(Looper.getMainLooper()).idle();
            // The launcher's reaction to the ad result is expected to be the intent for
            // MainActivity.
            next = shadowOf(first.get()).getNextStartedActivity();
        }
        // MainActivity is built from the launcher's own intent, so it sees any extras the launcher
        // added.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // A TextView with text prints that text. Any other view prints its content description in
        // brackets, so image buttons with a description show up as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        else if (view.getContentDescription() != null)
            System.out.println("  [" + view.getContentDescription() + "]");
        // Depth-first, with children visited in index order, which is also the order of the
        // printed lines.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
