/*
 * Tests each tab's phrase list: the rows must match the activity's phrase array, and tapping a row
 * must start a player on the expected clip. The player is read through the private field
 * mMediaPlayer by reflection, so renaming that field breaks every test here. Further tests cover
 * filtering with setFilterText, a second tap releasing the first player, and pausing the screen
 * releasing the player and clearing the field.
 */
package com.fenrorio.learntagalog;

import static com.fenrorio.learntagalog.LearnTagalogActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each tab's phrase list, its clips, the filter and the player's release. */
@RunWith(RobolectricTestRunner.class)
public class PhraseListsTest {

    /**
     * Runs before each test and maps every data source to an empty MediaInfo, so the shadow player
     * accepts whatever clip the activity sets.
     */
    @Before
    public void clipsCanBePlayed() {
        // Robolectric has no decoder: this stands in for the phone's.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    static List<String> rows(ListActivity list) {
        // The rows are read from the list view's adapter, so after filtering they show only the
        // rows that are still visible; each item is cast to String.
        ListAdapter adapter = list.getListView().getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((String) adapter.getItem(i));
        }
        return rows;
    }

    /** Taps the row at the position, as a finger on the phone does. */
    static MediaPlayer tap(ListActivity list, int position) throws Exception {
        ListView listView = list.getListView();
        // A fresh row view is built with a null convertView, and the click passes the same
        // position and item id that a real tap would send to the listener.
        View row = listView.getAdapter().getView(position, null, listView);
        listView.performItemClick(row, position, listView.getAdapter().getItemId(position));
        // The click listener is expected to have assigned a new player, which is read back here.
        return player(list);
    }

    static MediaPlayer player(Activity list) throws Exception {
        // getDeclaredField looks only at the runtime class, so mMediaPlayer must be declared on
        // the activity itself and not inherited.
        Field field = list.getClass().getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(list);
    }

    static String clip(ListActivity list, MediaPlayer player) {
        // After asserting playback, the resource id the player was created from is mapped to its
        // entry name, for example rw_imfine.
        assertTrue(player.isPlaying());
        return list.getResources().getResourceEntryName(shadowOf(player).getSourceResId());
    }

    /** Opens the tab, checks its rows and taps the phrase: the name of the clip that plays. */
    static String phraseList(String tag, String[] phrases, String phrase) throws Exception {
        ListActivity list = openTab(tag);
        assertEquals(Arrays.asList(phrases), rows(list));
        // The tap position is found from the phrase text, so the check does not depend on where
        // the phrase sits in the array.
        return clip(list, tap(list, rows(list).indexOf(phrase)));
    }

    @Test
    public void greetingsPlayTheirClips() throws Exception {
        // The row count is pinned; adding or removing a greeting changes this number.
        assertEquals(13, GreetingsActivity.GREETINGS_array.length);
        assertEquals("rw_imfine", phraseList("greetings", GreetingsActivity.GREETINGS_array,
                "I'm fine - Mabuti naman ako"));
    }

    @Test
    public void basicIPlaysItsClips() throws Exception {
        assertEquals(19, BasicIActivity.BASICI_array.length);
        assertEquals("rw_thankyou", phraseList("basici", BasicIActivity.BASICI_array, "Thank you - Salamat"));
    }

    @Test
    public void basicIIPlaysItsClips() throws Exception {
        assertEquals(19, BasicIIActivity.BASICII_array.length);
        assertEquals("rw_bread", phraseList("basicii", BasicIIActivity.BASICII_array, "Bread - Tinapay"));
    }

    @Test
    public void expressionsPlayTheirClips() throws Exception {
        assertEquals(18, ExpressionsActivity.EXPRESSIONS_array.length);
        assertEquals("rw_turnleft", phraseList("expressions", ExpressionsActivity.EXPRESSIONS_array,
                "Turn left - Lumiko sa kaliwa"));
    }

    @Test
    public void secondTapReleasesTheFirstPlayer() throws Exception {
        ListActivity list = openTab("greetings");
        MediaPlayer first = tap(list, 0);
        // Tapping row 1 after row 0 must move the first player to END, the released state, while
        // the new player plays row 1's clip.
        MediaPlayer second = tap(list, 1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals("rw_imfine", clip(list, second));
    }

    @Test
    public void filteredRowPlaysItsOwnClip() throws Exception {
        ListActivity list = openTab("greetings");
        // Filtering runs asynchronously, so the main looper is idled before the rows are read.
        list.getListView().setFilterText("Good");
        shadowOf(Looper.getMainLooper()).idle();
        // The five matches keep their order from the array.
        assertEquals(Arrays.asList("Good morning - Magandang umaga", "Good evening - Magandang gabi",
                "Good afternoon - Magandang hapon", "Good day - Magandang araw", "Goodbye - Paalam"), rows(list));
        // Filtered position 0 must play the good morning clip, so the listener must resolve the
        // tapped row's phrase rather than use the array index.
        assertEquals("rw_goodmorning", clip(list, tap(list, 0)));

        list.getListView().setFilterText("Zebra");
        shadowOf(Looper.getMainLooper()).idle();
        // A filter with no match leaves the list empty.
        assertEquals(0, rows(list).size());
    }

    @Test
    public void leavingTheScreenReleasesThePlayer() throws Exception {
        // The activity is built on its own, without the tab host, to drive its lifecycle directly.
        ActivityController<GreetingsActivity> controller = Robolectric.buildActivity(GreetingsActivity.class).setup();
        MediaPlayer playing = tap(controller.get(), 0);
        // Pausing must both release the player to END and set the field to null.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertNull(player(controller.get()));
    }
}
