/*
 * Lists common English phrases and food words with Tagalog translations and plays the spoken clip
 * for whichever row is tapped. The tapped row's text is checked against each entry, the single
 * resulting true flag selects a raw audio resource, and a new MediaPlayer is created for it once
 * any previous player has been released. The click listener and the lifecycle methods share the
 * one mMediaPlayer field. onPause, onStop and onDestroy each release that player and reset the
 * field to null.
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

public class BasicIIActivity extends ListActivity {
	 /** [] of string value */
    static final String[] BASICII_array = new String[] {
        "Yes - Oo", "No - Hindi", "You are welcome - Walang anuman", "Do you speak English? - Nagsasalita ka ng English?",
        "I don't understand - Hindi kita maintindihan",	"I would like this - Ito ang gusto ko",
        "I'd like to pay in dollar - Gusto kong magbayad ng dolyar",
        "I'd like something to drink - Gusto ko ng maiinom",
        "A glass of water please - Pakisuyo ng isang baso ng tubig",
        "It's delicious - Ito ay masarap",
        "Check please - Pakisuyo ng check",
        "Cup of tea please - Pakisuyo ng isang baso ng tsaa",
        "Coffee with milk - Kape na mayroong gatas",
        "Menu please - Pakisuyo ng menu",
        "Vegetables - Gulay",
        "Breakfast - Agahan",
        "Chicken - Manok",
        "Beef - Baka",
        "Bread - Tinapay"
    };
	//create MediaPlayer		
	private MediaPlayer mMediaPlayer;
    /**
     * Each of these flags is reassigned on every tap; no two entries in the array are equal, so no
     * more than one flag can be true at a time.
     */
    private Boolean bChck1 = false, bChck2 = false, bChck3 = false, bChck4 = false, bChck5 = false, bChck6 = false;
    private Boolean bChck7 = false, bChck8 = false, bChck9 = false, bChck10 = false, bChck11 = false, bChck12 = false;
    private Boolean bChck13 = false, bChck14 = false, bChck15 = false, bChck16 = false, bChck17 = false, bChck18 = false;
    private Boolean bChck19 = false;
    /**
     * Stores the label of the last tapped row, and each click overwrites it before the comparisons
     * run.
     */
    String sMsg = null;
    
    /** =--------------------------= called when the activity is first created  =--------------------------=*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        /** =---------------- set up the BASICII_array =----------------*/
        setListAdapter(new ArrayAdapter<String>(this, R.drawable.ic_list_item, BASICII_array));
       
        /** =---------------- set up click selection listener =----------------*/ 
        ListView Lv = getListView();
        // When filtering is on, rows can move to new positions, but matching by label keeps each
        // clip tied to its phrase rather than to a position.
        Lv.setTextFilterEnabled(true);        
        
      //set up AdapterView click listener:
    	Lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		// Handles a tap in four steps: it reads the label, recomputes all flags, releases the
    		// old player, then builds and starts the new one.
    		public void onItemClick(AdapterView<?> parent, View view, 
    								int position, long id) {
    			// The view must be a TextView for this cast to succeed; its text becomes the key
    			// compared against every phrase.
    			sMsg = ((TextView)view).getText().toString();
    			// For example, "Menu please - Pakisuyo ng menu" sets only bChck14, so the chain
    			// passes thirteen branches and creates the player from rw_menuplease.
    			bChck1 = sMsg.equals("Yes - Oo");
    			bChck2 = sMsg.equals("No - Hindi");
    			bChck3 = sMsg.equals("You are welcome - Walang anuman");
    			bChck4 = sMsg.equals("Do you speak English? - Nagsasalita ka ng English?");
    			bChck5 = sMsg.equals("I don't understand - Hindi kita maintindihan");
    			bChck6 = sMsg.equals("I would like this - Ito ang gusto ko");
    			bChck7 = sMsg.equals("I'd like to pay in dollar - Gusto kong magbayad ng dolyar");
    			bChck8 = sMsg.equals("I'd like something to drink - Gusto ko ng maiinom");
    			bChck9 = sMsg.equals("A glass of water please - Pakisuyo ng isang baso ng tubig");
    			bChck10 = sMsg.equals("It's delicious - Ito ay masarap");
    			bChck11 = sMsg.equals("Check please - Pakisuyo ng check");
    			bChck12 = sMsg.equals("Cup of tea please - Pakisuyo ng isang baso ng tsaa");
    			bChck13 = sMsg.equals("Coffee with milk - Kape na mayroong gatas");
    			bChck14 = sMsg.equals("Menu please - Pakisuyo ng menu");
    			bChck15 = sMsg.equals("Vegetables - Gulay");
    			bChck16 = sMsg.equals("Breakfast - Agahan");
    			bChck17 = sMsg.equals("Chicken - Manok");
    			bChck18 = sMsg.equals("Beef - Baka");
    			bChck19 = sMsg.equals("Bread - Tinapay");
    			 
    			
              // Freeing the old player first ends any clip still playing and returns its native
              // resources before a replacement is created.
              if(mMediaPlayer != null) {			
		    	   mMediaPlayer.release();
		    	   mMediaPlayer = null;			
	          }
              
              //check if chosen ListView text = {...}
	            if (bChck1) {
			       // MediaPlayer.create hands back a player that is already prepared, which is why
			       // start() follows directly without a prepare call.
			       mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_yes);
		        }
      			else if (bChck2) {
      			   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_no);
      			}
      			else if (bChck3) {
      		       mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_yourewelcome);
      			} 
      			else if (bChck4) {
      		       mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_doyouspeakenglish);
      			}
      			else if (bChck5) {
      		       mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_idontunderstand);
      			}
      			else if (bChck6) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_iwouldlikethis);
        		}
      			else if (bChck7) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_idliketopayindollar);
        		}
      			else if (bChck8) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_idlikesomethingtodrink);
        		}
      			else if (bChck9) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_aglassofwaterplease);
        		}
      			else if (bChck10) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_itsdelicious);
        		}
      			else if (bChck11) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_checkplease);
        		}
      			else if (bChck12) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_cupofteaplease);
        		}
      			else if (bChck13) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_coffeewithmilk);
        		}
      			else if (bChck14) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_menuplease);
        		}
      			else if (bChck15) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_vegetable);
        		}
      			else if (bChck16) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_breakfast);
        		}
      			else if (bChck17) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_chicken);
        		}
      			else if (bChck18) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_beef);
        		}
      			else if (bChck19) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_bread);
        		}
		    	// Begins playback of the selected clip, and the field keeps the player until the
		    	// next tap or a lifecycle release.
		    	mMediaPlayer.start();
      		}
        });	 
    }
    /** =--------------------------= onPause app  =--------------------------============*/
    @Override
    protected void onPause() {
      super.onPause();
      
      // Releasing here stops audio when the activity leaves the foreground; resetting to null
      // keeps the later callbacks from releasing the same player again.
      if(mMediaPlayer != null) {			
      	mMediaPlayer.release();
      	mMediaPlayer = null;			
      }
    }
    /** =--------------------------= onStop app =--------------------------============*/
	@Override
	protected void onStop() {
		  super.onStop();
		  
		  // Uses the same null-guarded release, which has no effect if onPause has already cleared
		  // the field.
		  if(mMediaPlayer != null) {			
			  	mMediaPlayer.release();
			  	mMediaPlayer = null;			
			  }
	}
	/** =--------------------------= onFreeze app =--------------------------============*/
	protected void onFreeze() {
		  super.onStop();
		  
		  if(mMediaPlayer != null) {			
			  	mMediaPlayer.release();
			  	mMediaPlayer = null;			
			  }
	}
	/** =--------------------------= onDestroy app =--------------------------============*/
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// The last guarded release, run when the activity is destroyed.
		if(mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
}
