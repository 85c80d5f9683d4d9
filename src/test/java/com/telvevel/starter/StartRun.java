/*
 * Follows the launcher one step and prints what a user would see. The launch intent is started,
 * five seconds of main-looper time pass, and whatever the first screen started is built and
 * printed in turn. start() resolves the activity class from any intent's component name, so it
 * serves both steps. printTexts walks the view tree depth-first, printing each shown text view's
 * text, or its hint when the text is empty.
 */
package com.telvevel.starter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the program as the manifest declares it (its Application and
 * launcher), follows the launcher to the screen it opens and prints that activity and its visible
 * texts. Run it with `mvn -B -o test -Dtest=StartRun`; it prints to
 * target/surefire-reports/com.telvevel.starter.StartRun-output.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void startsAtTheLauncherAndOpensTheFirstScreen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("APPLICATION " + application.getClass().getName());
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest declares no launcher", launch);
        Activity launcher = start(launch);
        // Moves the looper's clock ahead five seconds without real sleeping, so timed starts can
        // fire.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // getNextStartedActivity returns null when nothing was started; the assert below then
        // names the launcher.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(launcher.getClass().getName() + " opened no screen", next);
        start(next);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during creation, so the printed texts are those after start-up.
        ShadowLooper.idleMainLooper();
        System.out.println("SCREEN " + type.getName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden group's whole
        // subtree is skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A view with text prints its text, an empty one prints its hint, and one with neither
            // prints nothing.
            if (text.length() > 0) System.out.println("  text: " + text);
            else if (hint != null && hint.length() > 0) System.out.println("  hint: " + hint);
        }
        // Checked separately from TextView, so every container's children are walked.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
