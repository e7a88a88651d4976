/*
 * Shows a list of English–Tagalog expression pairs and plays a recorded clip for whichever row is
 * tapped. onCreate binds the static array to the list and installs a click listener. The listener
 * reads the tapped row's text, compares it with each known phrase, and creates a MediaPlayer for
 * the matching raw resource. One mMediaPlayer field is shared by the listener and the lifecycle
 * methods, which release it and null it, so the activity holds at most one player at a time.
 */
package com.fenrorio.learntagalog;

import android.app.ListActivity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ExpressionsActivity extends ListActivity 
{	
	/**
	 * Each entry is both the row text and the key that the click listener compares against.
	 * Editing a string here needs the same edit in its equals call, or that row will no longer
	 * select its clip.
	 */
	static final String[] EXPRESSIONS_array = {
		"I had a wonderful time - Ako ay nasiyahan",
		"Very well - Napakagaling",
		"Really? - Talaga?",
		"I live in Manila - Ako ay nakatira sa Manila",
		"Grace is from Singapore - Si Grace ay galing sa Singapore",
		"Where is she from? - Saan siya nakatira?",
		"Where are you from? - Saan ka nakatira?",
		"I'm a Filipino - Ako ay Filipino",
		"He is Italian - Siya ay Italyano",
		"Can I help you? - Pwede ba kitang tulungan?",
		"Excuse me where is .. - Paumanhin nasaan ang ..",
		"Where is the bathroom? - Nasaan ang paliguan?",
		"Where is the restroom? - Nasaan ang palikuran?",
		"Where? - Saan?",
		"Is it far? - Malayo ba?",
		"Is it near? - Malapit ba?",
		"Turn left - Lumiko sa kaliwa",
		"Turn right - Lumiko sa kanan"
	};
	
	/**
	 * The one active player; null until the first tap and after any release path below.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * One flag per expression, reassigned on every click to whether the tapped text equals that
	 * expression; since the strings are distinct, at most one flag is true after a click.
	 */
	private Boolean bChck1 = false;
	private Boolean bChck2 = false;
	private Boolean bChck3 = false;
	private Boolean bChck4 = false;
	private Boolean bChck5 = false;
	private Boolean bChck6 = false;
	private Boolean bChck7 = false;
	private Boolean bChck8 = false;
	private Boolean bChck9 = false;
	private Boolean bChck10 = false;
	private Boolean bChck11 = false;
	private Boolean bChck12 = false;
	private Boolean bChck13 = false;
	private Boolean bChck14 = false;
	private Boolean bChck15 = false;
	private Boolean bChck16 = false;
	private Boolean bChck17 = false;
	private Boolean bChck18 = false;
	/**
	 * Text of the most recently tapped row, kept as a field so the anonymous listener can assign
	 * it.
	 */
	String sMsg = null;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        // The adapter inflates the given resource for each row and puts one array entry in it; the
        // listener later casts the row view to TextView to read that text back.
        setListAdapter(new ArrayAdapter<String>(this, R.drawable.ic_list_item, EXPRESSIONS_array));
        
        ListView Lv = getListView();
        // With filtering on, typed text narrows the visible rows and shifts their positions;
        // because the listener matches on displayed text rather than position, a filtered row
        // still selects its own clip.
        Lv.setTextFilterEnabled(true);
        Lv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
            {
            	// Example: tapping the row "Really? - Talaga?" stores that string, which makes
            	// bChck3 true and every other flag false.
            	sMsg = ((TextView) view).getText().toString();
            	
            	bChck1 = sMsg.equals("I had a wonderful time - Ako ay nasiyahan");
            	bChck2 = sMsg.equals("Very well - Napakagaling");
            	bChck3 = sMsg.equals("Really? - Talaga?");
            	bChck4 = sMsg.equals("I live in Manila - Ako ay nakatira sa Manila");
            	bChck5 = sMsg.equals("Grace is from Singapore - Si Grace ay galing sa Singapore");
            	bChck6 = sMsg.equals("Where is she from? - Saan siya nakatira?");
            	bChck7 = sMsg.equals("Where are you from? - Saan ka nakatira?");
            	bChck8 = sMsg.equals("I'm a Filipino - Ako ay Filipino");
            	bChck9 = sMsg.equals("He is Italian - Siya ay Italyano");
            	bChck10 = sMsg.equals("Can I help you? - Pwede ba kitang tulungan?");
            	bChck11 = sMsg.equals("Excuse me where is .. - Paumanhin nasaan ang ..");
            	bChck12 = sMsg.equals("Where is the bathroom? - Nasaan ang paliguan?");
            	bChck13 = sMsg.equals("Where is the restroom? - Nasaan ang palikuran?");
            	bChck14 = sMsg.equals("Where? - Saan?");
            	bChck15 = sMsg.equals("Is it far? - Malayo ba?");
            	bChck16 = sMsg.equals("Is it near? - Malapit ba?");
            	bChck17 = sMsg.equals("Turn left - Lumiko sa kaliwa");
            	bChck18 = sMsg.equals("Turn right - Lumiko sa kanan");
            	
            	//play audio
                if (mMediaPlayer != null) 
                {
					// Releasing the previous player before creating the next stops any clip still
					// playing and frees it, so rapid taps never overlap playback.
					mMediaPlayer.release();
					mMediaPlayer = null;
                }
                if (bChck1) 
                {
					// The chain tests flags in list order and takes the first true one; continuing
					// the example, bChck3 selects R.raw.rw_really. MediaPlayer.create returns an
					// already prepared player, so start can follow directly without prepare.
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_ihadawonderfultime);
                }
                else if (bChck2) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_verywell);
                }	
                else if (bChck3) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_really);
                }   
                else if (bChck4) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_iliveinmanila);
                }
                else if (bChck5) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_graceisfromsingapore);
                }	
                else if (bChck6) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_whereisshefrom);
                }   
                else if (bChck7) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_whereareyoufrom);
                }
                else if (bChck8) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_imafilipino);
                }	
                else if (bChck9) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_heisitalian);
                }   
                else if (bChck10) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_canihelpyou);
                }
                else if (bChck11) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_excusemewhereis);
                }	
                else if (bChck12) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_whereisthebathroom);
                }   
                else if (bChck13) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_whereistherestroom);
                }
                else if (bChck14) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_where);
                }	
                else if (bChck15) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_isitfar);
                }   
                else if (bChck16) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_isitnear);
                }
                else if (bChck17) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_turnleft);
                }
                else if (bChck18) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_turnright);
                }
                // Starts the player just created; it stays in the field until the next tap or a
                // lifecycle release frees it.
                mMediaPlayer.start();
            }
        });
    }
	
	@Override
	protected void onPause() 
	{
    	// Releasing on pause ends playback as soon as the activity leaves the foreground; nulling
    	// the field lets onStop and onDestroy skip a second release.
    	super.onPause();
    	if (mMediaPlayer != null) 
    	{
    		mMediaPlayer.release();
    		mMediaPlayer = null;
    	}
    }

    @Override
    protected void onStop() 
    {
    	// Same guarded release as onPause; when onPause already ran, the field is null and this
    	// does nothing.
    	super.onStop();
    	if (mMediaPlayer != null) 
    	{
    		mMediaPlayer.release();
    		mMediaPlayer = null;
    	}
    }
    
    protected void onFreeze() 
    {
    	// Carries no @Override and repeats the guarded release after calling the superclass
    	// onStop.
    	super.onStop();
    	if (mMediaPlayer != null) 
    	{
    		mMediaPlayer.release();
    		mMediaPlayer = null;
    	}
    }
    
    @Override
    protected void onDestroy() 
    {
    	// Final release point; the null check makes it a no-op when an earlier callback already
    	// freed the player.
    	super.onDestroy();
    	if (mMediaPlayer != null) 
    	{
    		mMediaPlayer.release();
    		mMediaPlayer = null;
    	}
    }
}
