/*
 * Runs the app by hand under Robolectric and reports what a screen shows. The starting activity is
 * built, and waitFor is then spun for a fixed three seconds so that queued services and looper
 * work can finish. A tap is looked up by exact text in two ways. It first tries a shown TextView
 * in the view tree. Failing that, it asks each shown list's adapter for freshly built item views,
 * so rows that are off screen can match too. Only an activity inside the app's own package is
 * followed after the tap, and whichever screen ends up current is drawn and walked for its texts.
 */
package com.mivorio.dev295341.app288690;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example, not part of the test run: does the host's part. Starts the stub server,
 * launches the launcher activity (or -Dactivity=Name), taps the view showing -Dtap=Text if given and
 * follows to the activity the tap starts, then writes a screenshot to target/ and prints the texts
 * on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // The server must be up with its feeds reset before the activity is built, so that the
        // first loads reach it.
        TestSupport.host();
        // The property is a simple class name resolved inside this test's package; asSubclass
        // throws ClassCastException when the class is not an Activity.
        Class<?> start = Class.forName(Launch.class.getPackage().getName() + "." + System.getProperty("activity", "Dashboard_000"));
        Activity activity = Robolectric.buildActivity(start.asSubclass(Activity.class)).setup().get();
        settle();
        String tap = System.getProperty("tap", "");
        if (!tap.isEmpty()) {
            // The search goes depth first from the decor view, and the first shown TextView whose
            // whole text equals the tap text wins; a partial match does not count.
            View view = find(activity.getWindow().getDecorView(), tap);
            if (view != null) {
                click(view);
            } else if (!clickListItem(activity.getWindow().getDecorView(), tap)) {
                throw new AssertionError("Nothing on the screen shows \"" + tap + "\"");
            }
            // getNextStartedActivity removes the intent from the shadow's queue and gives null
            // when the tap started nothing.
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("Tapped \"" + tap + "\": started " + next);
            // An intent with no component, such as a plain VIEW of a web address, or one aimed at
            // another package, leaves the current screen in place.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                // The started intent is handed to the new activity so that it sees the extras the
                // tap put there.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                settle();
            }
        }
        View root = activity.getWindow().getDecorView();
        // This relies on setup() having laid out the decor view; a width or height of zero makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException when target/ does not exist.
        File file = new File("target/screenshot-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\", screenshot "
                + file.getAbsolutePath());
        printTexts(root);
    }

    /**
     * The condition only turns true once the deadline passes, so each call spends the full three
     * seconds running services and the looper; this is well inside waitFor's own twenty second
     * limit.
     */
    private static void settle() {
        long until = System.currentTimeMillis() + 3000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
    }

    private static View find(View view, String text) {
        return find(view, text, true);
    }

    /**
     * Passing false for shown lets views that were never attached match; adapter rows built by
     * clickListItem report isShown false.
     */
    private static View find(View view, String text, boolean shown) {
        if (view instanceof TextView && (view.isShown() || !shown) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap: on the list or grid item holding the view, else on the view itself. */
    private static void click(View view) {
        // The walk climbs while the parent is still a View and stops at the top of the window.
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                // Passing the adapter position and id makes the list's OnItemClickListener see the
                // same arguments a real tap on that row would give.
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    /** A tap on the item of a list or grid that shows the text once scrolled into sight. */
    private static boolean clickListItem(View view, String text) {
        if (view instanceof AdapterView && view.isShown()) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                // Passing null as convertView builds a fresh, unattached row for every position,
                // including positions that are not on screen.
                View item = list.getAdapter().getView(i, null, list);
                if (find(item, text, false) != null) {
                    list.performItemClick(item, i, list.getItemIdAtPosition(i));
                    return true;
                }
            }
        }
        // Recursion continues below a list as well, so a list nested inside another list's row can
        // still be reached.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickListItem(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void printTexts(View view) {
        // A hidden or zero-height view prunes its whole subtree, so text that is collapsed away is
        // not printed.
        if (!view.isShown() || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
