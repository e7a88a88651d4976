/*
 * Lists common English–Tagalog greetings and plays the matching audio clip when a row is tapped.
 * onCreate fills the list from the static array and registers a listener. The listener turns the
 * tapped row's text into one true flag and maps that flag to a raw resource. The shared
 * mMediaPlayer field is replaced on each tap and released by the pause, stop and destroy
 * callbacks.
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

public class GreetingsActivity extends ListActivity
{	
	/**
	 * Row text and lookup key at once; any change must match the literal compared in the click
	 * listener, or the row stops playing audio.
	 */
	static final String[] GREETINGS_array = {
		"How are you? - Kumusta ka na?",
		"I'm fine - Mabuti naman ako",
		"Happy birthday! - Maligayang kaarawan!",
		"Nice to meet you - Ikinagagalak kitang makilala",
		"Good morning - Magandang umaga",
		"Good evening - Magandang gabi",
		"Good afternoon - Magandang hapon",
		"Good day - Magandang araw",
		"Goodbye - Paalam",
		"This is my wife/husband - Siya ang aking asawa",
		"This is my daughter/son - Siya ang aking anak",
		"This is my bf - Siya ang aking nobyo",
		"This is my gf - Siya ang aking nobya"
	};
	
	/**
	 * The single player for this screen; null before the first tap and after every release.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Reassigned together on each click from equals checks against the tapped text; distinct
	 * entries mean no more than one is true.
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
	String sMsg = null;

	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        // Each row is inflated from the given resource and shows one greeting; the listener
        // depends on that row being a TextView when it casts the clicked view.
        setListAdapter(new ArrayAdapter<String>(this, R.drawable.ic_list_item, GREETINGS_array));
        
        ListView Lv = getListView();
        // Filtering changes which rows are visible and their positions, so lookup uses the row's
        // text and stays correct while a filter is active.
        Lv.setTextFilterEnabled(true);
        Lv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
            {
            	// Example: tapping "Goodbye - Paalam" sets bChck9 true and all twelve other flags
            	// false.
            	sMsg = ((TextView) view).getText().toString();
            	
            	bChck1 = sMsg.equals("How are you? - Kumusta ka na?");
            	bChck2 = sMsg.equals("I'm fine - Mabuti naman ako");
            	bChck3 = sMsg.equals("Happy birthday! - Maligayang kaarawan!");
            	bChck4 = sMsg.equals("Nice to meet you - Ikinagagalak kitang makilala");
            	bChck5 = sMsg.equals("Good morning - Magandang umaga");
            	bChck6 = sMsg.equals("Good evening - Magandang gabi");
            	bChck7 = sMsg.equals("Good afternoon - Magandang hapon");
            	bChck8 = sMsg.equals("Good day - Magandang araw");
            	bChck9 = sMsg.equals("Goodbye - Paalam");
            	bChck10 = sMsg.equals("This is my wife/husband - Siya ang aking asawa");
            	bChck11 = sMsg.equals("This is my daughter/son - Siya ang aking anak");
            	bChck12 = sMsg.equals("This is my bf - Siya ang aking nobyo");
            	bChck13 = sMsg.equals("This is my gf - Siya ang aking nobya");
            	
            	//play audio
                if (mMediaPlayer != null) 
                {
					// Freeing the old player first stops any clip still sounding and avoids
					// holding two players at once.
					mMediaPlayer.release();
					mMediaPlayer = null;
                }
                if (bChck1) 
                {
					// The first true flag in list order wins; in the example, bChck9 leads to
					// R.raw.rw_goodbye.
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_howareyou);
                }
                else if (bChck2) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_imfine);
                }	
                else if (bChck3) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_happybirthday);
                }   
                else if (bChck4) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_nicetomeetyou);
                }
                else if (bChck5) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_goodmorning);
                }	
                else if (bChck6) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_goodevening);
                }   
                else if (bChck7) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_goodafternoon);
                }
                else if (bChck8) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_goodday);
                }	
                else if (bChck9) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_goodbye);
                }   
                else if (bChck10) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_thisismywifehusband);
                }
                else if (bChck11) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_thisismydaughterson);
                }	
                else if (bChck12) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_thisismybf);
                }   
                else if (bChck13) 
                {
					mMediaPlayer = MediaPlayer.create(getApplication(),R.raw.rw_thisismygf);
                }
                // Plays the newly created player; it is kept until the next tap or a lifecycle
                // callback releases it.
                mMediaPlayer.start();
            }
        });
    }
		
	@Override
	protected void onPause() 
	{
		// Leaving the foreground ends playback here; the null assignment turns the later release
		// checks into no-ops.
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
		// Repeats the guarded release, so it only acts if the player survived onPause.
		super.onStop();
		if (mMediaPlayer != null) 
		{
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
	
	protected void onFreeze() 
    {
    	// Has no @Override and repeats the same guarded release after calling the superclass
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
    	// Last guarded release; harmless when the field is already null.
    	super.onDestroy();
    	if (mMediaPlayer != null) 
    	{
    		mMediaPlayer.release();
    		mMediaPlayer = null;
    	}
    }
}
