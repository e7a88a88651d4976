/*
 * Robolectric tests that start the app as the launcher does and check its home screen. The test
 * checks the title, the window background, and each tab's tag, label, icon and target activity.
 * The static helpers start, launch and openTab are also used by PhraseListsTest. openTab starts a
 * tab's intent as its own activity, outside the tab host.
 */
package com.fenrorio.learntagalog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

/** The app opens from its launcher entry on four phrase tabs. */
@RunWith(RobolectricTestRunner.class)
public class LearnTagalogActivityTest {

    /** Starts the screen that the intent names, as the phone does. */
    static Activity start(Intent intent) throws Exception {
        // The class is taken from the intent's explicit component, so the intent must name one;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through its normal startup lifecycle, so onCreate and the
        // tab wiring have run before the instance is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static LearnTagalogActivity launch() throws Exception {
        // PackageManager returns the manifest's launcher entry, or null if there is none; the cast
        // fails unless that entry is LearnTagalogActivity.
        return (LearnTagalogActivity) start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenrorio.learntagalog"));
    }

    static ListActivity openTab(String tag) throws Exception {
        // Each call launches a fresh home screen, then starts the spec's stored intent directly;
        // the cast assumes every tab targets a ListActivity.
        TabHost.TabSpec spec = shadowOf(launch().getTabHost()).getSpecByTag(tag);
        return (ListActivity) start(shadowOf(spec).getContentAsIntent());
    }

    @Test
    public void opensOnFourPhraseTabs() throws Exception {
        LearnTagalogActivity app = launch();
        assertEquals("Learn Tagalog", app.getTitle().toString());
        TypedValue background = new TypedValue();
        app.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(R.drawable.theme_bg, background.resourceId);

        TabHost tabHost = app.getTabHost();
        ShadowTabHost tabs = shadowOf(tabHost);
        // Before any tab is changed, greetings must already be current, which confirms the
        // setCurrentTab(0) in onCreate.
        assertEquals("greetings", tabs.getCurrentTabSpec().getTag());
        // Each row holds a tag, a label and an activity's simple name; the row index must equal
        // the tab's index in the host.
        String[][] expected = {
            {"greetings", "Greetings", "GreetingsActivity"},
            {"basici", "Basic I", "BasicIActivity"},
            {"basicii", "Basic II", "BasicIIActivity"},
            {"expressions", "Expressions", "ExpressionsActivity"},
        };
        for (int i = 0; i < expected.length; i++) {
            tabHost.setCurrentTab(i);
            TabHost.TabSpec spec = tabs.getCurrentTabSpec();
            assertEquals(expected[i][0], spec.getTag());
            assertEquals(expected[i][1], shadowOf(spec).getIndicatorLabel());
            // The icon is compared by the resource id it was created from, not by the drawable
            // instance.
            assertEquals(R.drawable.ic_tab, shadowOf(shadowOf(spec).getIndicatorIcon()).getCreatedFromResId());
            assertEquals("com.fenrorio.learntagalog." + expected[i][2],
                    shadowOf(spec).getContentAsIntent().getComponent().getClassName());
        }

        ListActivity greetings = openTab("greetings");
        // The greetings list must show exactly one row per entry in GREETINGS_array.
        assertEquals(GreetingsActivity.GREETINGS_array.length, greetings.getListAdapter().getCount());
    }
}
