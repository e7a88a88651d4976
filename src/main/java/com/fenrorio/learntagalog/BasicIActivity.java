/*
 * Shows a fixed list of English phrases paired with Tagalog translations and plays a recorded clip
 * when the user taps one. Each tap compares the tapped row's text against every phrase, and the
 * one matching flag picks a raw audio resource. A new MediaPlayer is built for that resource after
 * any earlier player is released. The click handler and the lifecycle callbacks share the single
 * mMediaPlayer field, and onPause, onStop and onDestroy each release it and set it to null, so a
 * player does not outlive the visible screen.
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

public class BasicIActivity extends ListActivity {
	 /** [] of string value */
    static final String[] BASICI_array = new String[] {		
        "What's your name? - Anong pangalan mo?", "My name is Elaine - Ang pangalan ko ay Elaine", "See you later - Kita tau mamaya ha",
        "Thank you very much - Maraming maraming salamat", "Thank you - Salamat", "Excuse me - Paumanhin", 
        "Please - Pakiusap", "Can you help me? - Pwede mo akong tulungan?", "Straight ahead - Deretso",
        "Stop here please - Pakitigil dito", "Take me to this address please - Pakidala ako sa address na ito",
        "What is the fare? - Magkano ang bayad?", "Where is the taxi? - Nasaan ang taxi?", "Where is the bus? - Nasaan ang bus?",
        "Where is the exit? - Saan ang labasan?", "How much is it? - Magkano ito?", "What would you like? - Ano ang gusto mo?",
        "I'm sorry - Pasensya na", "Not too bad - Hindi naman masama",
    };
	
    //create MediaPlayer		
	private MediaPlayer mMediaPlayer;
    /**
     * Holds one flag per phrase, and every flag is recomputed on every tap; because the 19 phrase
     * strings are all distinct, at most one flag is true after a click, so the else-if chain's
     * order never has to break a tie.
     */
    private Boolean bChck1 = false, bChck2 = false, bChck3 = false, bChck4 = false, bChck5 = false, bChck6 = false;
    private Boolean bChck7 = false, bChck8 = false, bChck9 = false, bChck10 = false, bChck11 = false, bChck12 = false;
    private Boolean bChck13 = false, bChck14 = false, bChck15 = false, bChck16 = false, bChck17 = false, bChck18 = false;
    private Boolean bChck19 = false;
    /**
     * Holds the text of the most recently tapped row; each click overwrites it before any
     * comparison reads it.
     */
    String sMsg = null;
    
    /** =--------------------------= called when the activity is first created  =--------------------------=*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        /** =---------------- set up the BASICI_array =----------------*/
        setListAdapter(new ArrayAdapter<String>(this, R.drawable.ic_list_item, BASICI_array));
       
        /** =---------------- set up click selection listener =----------------*/
        ListView Lv = getListView();
        // Type-to-filter can hide rows and shift their positions, but the handler matches by row
        // text rather than by position, so a filtered tap still reaches the right clip.
        Lv.setTextFilterEnabled(true);
        
        //set up AdapterView click listener:
      	Lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      		// Runs once per row tap, doing four steps in order: read the text, set the flags, drop
      		// the previous player, then create and start the player for the matched phrase.
      		public void onItemClick(AdapterView<?> parent, View view, 
      								int position, long id) {
      			// The cast requires the list item view to be a TextView, or it throws a
      			// ClassCastException; its displayed text is what every equals() below is tested
      			// against.
      			sMsg = ((TextView)view).getText().toString();
      			// For example, tapping "Thank you - Salamat" leaves only bChck5 true, so the chain
      			// below skips its first four branches and loads rw_thankyou.
      			bChck1 = sMsg.equals("What's your name? - Anong pangalan mo?");
      			bChck2 = sMsg.equals("My name is Elaine - Ang pangalan ko ay Elaine");
      			bChck3 = sMsg.equals("See you later - Kita tau mamaya ha");
      			bChck4 = sMsg.equals("Thank you very much - Maraming maraming salamat");
      			bChck5 = sMsg.equals("Thank you - Salamat");
      			bChck6 = sMsg.equals("Excuse me - Paumanhin");
      			bChck7 = sMsg.equals("Please - Pakiusap");
      			bChck8 = sMsg.equals("Can you help me? - Pwede mo akong tulungan?");
      			bChck9 = sMsg.equals("Straight ahead - Deretso");
      			bChck10 = sMsg.equals("Stop here please - Pakitigil dito");
      			bChck11 = sMsg.equals("Take me to this address please - Pakidala ako sa address na ito");
      			bChck12 = sMsg.equals("What is the fare? - Magkano ang bayad?");
      			bChck13 = sMsg.equals("Where is the taxi? - Nasaan ang taxi?");
      			bChck14 = sMsg.equals("Where is the bus? - Nasaan ang bus?");
      			bChck15 = sMsg.equals("Where is the exit? - Saan ang labasan?");
      			bChck16 = sMsg.equals("How much is it? - Magkano ito?");
      			bChck17 = sMsg.equals("What would you like? - Ano ang gusto mo?");
      			bChck18 = sMsg.equals("I'm sorry - Pasensya na");
      			bChck19 = sMsg.equals("Not too bad - Hindi naman masama");
      			      
                // Releasing the previous player before creating the next one stops the old clip
                // and frees its native resources, so rapid taps do not stack overlapping players.
                if(mMediaPlayer != null) {			
		    	   mMediaPlayer.release();
		    	   mMediaPlayer = null;			
                }
                
                //check if chosen ListView text = {...}
	            if (bChck1) {
			       // MediaPlayer.create returns a player that is already prepared, so start() can
			       // be called on it without a separate prepare step.
			       mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_whatsyourname);
		        }
      			else if (bChck2) {
      			   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_mynameiselaine);
      			}
      			else if (bChck3) {
      		       mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_seeyoulater);
      			} 
      			else if (bChck4) {
      		       mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_thankyouverymuch);
      			}
      			else if (bChck5) {
      		       mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_thankyou);
      			}
      			else if (bChck6) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_excuseme);
        		}
      			else if (bChck7) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_please);
        		}
      			else if (bChck8) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_canyouhelpme);
        		}
      			else if (bChck9) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_straightahead);
        		}
      			else if (bChck10) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_stophereplease);
        		}
      			else if (bChck11) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_takemetothisaddressplease);
        		}
      			else if (bChck12) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_whatisthefare);
        		}
      			else if (bChck13) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_whereisthetaxi);
        		}
      			else if (bChck14) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_whereisthebus);
        		}
      			else if (bChck15) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_whereistheexit);
        		}
      			else if (bChck16) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_howmuchisit);
        		}
      			else if (bChck17) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_whatwouldyoulike);
        		}
      			else if (bChck18) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_imsorry);
        		}
      			else if (bChck19) {
        		   mMediaPlayer = MediaPlayer.create(getApplication(), R.raw.rw_nottoobad);
        		}
      			   	
		    	// Playback continues in the background of the handler, and the player remains in
		    	// mMediaPlayer until the next tap or a lifecycle callback releases it.
		    	mMediaPlayer.start();		    	
	    	    
      		}
        });	   
    }
    /** =--------------------------= onPause app  =--------------------------============*/
    @Override
    protected void onPause() {
      // Releasing on pause silences the clip as soon as the screen loses focus; nulling the field
      // turns the matching checks in onStop and onDestroy into no-ops.
      super.onPause();
      
      if(mMediaPlayer != null) {			
      	mMediaPlayer.release();
      	mMediaPlayer = null;			
      }
    }
    /** =--------------------------= onStop app =--------------------------============*/
	@Override
	protected void onStop() {
		  super.onStop();
		  
		  // Uses the same guarded release, which does nothing when onPause has already cleared the
		  // field.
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
		
		// This is the final release point when the activity is torn down; the null check keeps it
		// from touching a player that was already released.
		if(mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
}
