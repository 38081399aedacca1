/*
 * Streams a fixed list of remote audio tracks on one screen and shows banner and interstitial ads.
 * onCreate wires a list view built from songs_name, previous, next and play buttons and a seek
 * bar, all sharing one MediaPlayer and the counter index into the parallel arrays. The list, next
 * and previous handlers run the same sequence on the player: reset, setDataSource, a blocking
 * prepare, then start. They then set the seek bar maximum, the duration label and the name label,
 * and show an interstitial if one is loaded. A background thread samples the player position twice
 * a second into currentPosition, and a repeating CountDownTimer formats that value into the
 * current time label. onDestroy stops the timer and the thread before it releases the player.
 */
package com.evnovik.mohammednouga;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * Single-screen streaming player. The arrays songs_urls, songs_name and songs_title are parallel: index
 * i in each refers to the same track, and counter selects among them.
 */
public class MainActivity extends Activity  implements View.OnClickListener{

	/**
	 * Duration of the current track in milliseconds, copied from getDuration() after each start()
	 * and formatted into the duration label.
	 */
	private int total ;
	 /**
	  * Its progress is in milliseconds, because its max is set from getDuration() and its progress
	  * from getCurrentPosition().
	  */
	 SeekBar sb;
	 /**
	  * Repeating one-second timer that refreshes the current time label. It is started at the end
	  * of onCreate and cancelled in onBackPressed and onDestroy.
	  */
	 CountDownTimer timer ;
	    /**
	     * One player is reused for every track. Each switch calls reset() on it instead of
	     * creating a new instance, and onDestroy releases it.
	     */
	    private MediaPlayer mediaPlayer;
	    /**
	     * Label that shows songs_title[counter] after each track change.
	     */
	    private TextView name;
	 
	 private TextView txt_song_title; 

	    /**
	     * Stays between 0 and songs_urls.length - 1. Next wraps from the last index to 0, and
	     * previous wraps from 0 to the last index.
	     */
	    private int counter = 0; // keep the track of the array for the previous and next button

	    
	    /**
	     * Written by the updateSeekBar thread and read on the UI thread by the timer and the seek
	     * bar listener. Last position sampled by the background thread, so it can lag the player by
	     * up to 0.5 s.
	     */
	    public int currentPosition;
	    
	    // updates the seek bar in the background
	    Thread updateSeekBar;
	    
	    // song titles, filled in onCreate
	    public String songs_title[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
	            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
	            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

            // song stream urls
            final String [] songs_urls = { 
              "http://6arbyatserver.3lbh.com/public/s/PW5/6AtsDKMvoFaJDyba7Mhp3jQEw.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/w2V/4PY-WSUIthktwRYt9jLvCbz3i.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/ZHc/DnzPMpQvnRCyO6GtVXrwn7VMV.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/iYA/j-217ZmG2AbtFjIbLUA4n2OLh.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/T4T/L5UtDg-EY4KUwR1Jts6qweW1d.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/7N8/hL45TCyEzQu6h5Lq66EAq1-uJ.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/RRl/BPqah4T34Ig2KEyGvWDdVgNq2.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/pNO/BakZI36f3qDVcS40uKslZfkh1.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/JxZ/qWJ1VNJ5CrPxf3QzTSnR95RfJ.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/zHc/kTWmp0bJ3A9EclHNsltWZ-5wM.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/Tbu/B4700aDioq5KYFxP2ggSxT1OY.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/dvy/NlWPSDx2UB4hxfYYveIcJjwUz.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/BMf/DstHdiGS3Hmb8xQDjYr7O9gys.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/jsd/ehaE9A8f2r9eMZMFlVCMI6D2Z.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/w0a/DLVce3P6EqWseoUkpkJJsp92z.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/sG6/BjgtlWCLKUmudl2fvxfctI6s2.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/6EQ/WIdeMKALHRuTsCIj-1PDY3Qnu.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/IQc/AeTTERHj2ra-lgKeiLV5kNLrm.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/43Q/zJFdhJ3YpILOBpkvltYM30htf.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/38k/-6nUVmNAB0ITuc8t26K2G0oug.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/WCq/QV2IVcptcaKIhic3CnGcxTvIl.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/lVo/SJ94FkQ9s2aEUAVpe-1xib65R.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/RX2/2yMOD2I99wQrNFLK-ugdmsGFb.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/UhW/OcbsGYfAuJTsRiQFmJyBpMj87.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/QEK/hn01zoEICXXE4hc2b0hRJh6Hl.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/6po/BxIeV3xGQ3kJRdWbyrRBrsW42.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/eAm/n70hdaUZQv5t5BqC7oYg650q0.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/ZCf/fJP8jySZkaQwHZb9pIBoTIhNR.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/GGK/4EsCCgoWvAZ95hglm0aC0m2Yx.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/Hwo/uiQJfBvsfHS5nRVU57yR0iYJO.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/U4h/iZDK8n6uM5u6EkngGuZUKQb8O.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/KCO/uciGkcnTdlCf09hMjEGDt6TpA.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/9ag/iA3vsSU5A7u8kcFYgR8eMqj44.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/Zoe/Y1rAMIzHulq3Vu2xYofLDEzFI.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/slD/w8ixaX6yUQLxtI9XDLIgyv9bg.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/PNH/T-GRsZAFzVcpyl4YT7tW6RdSV.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/PTI/t0L5phf-P14hbT6aO8GcH9rOX.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/wD6/Lnnm9vjvRAt0SHjmNMNCd-tGD.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/15O/gMIygpPZK0gpHnT1cRtBZ6QIh.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/11R/qESXc3U7nYZqNZgKkiL9TECqF.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/OU2/A5YZpkBqqoGoYc8wFj6W1EH-4.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/lpM/tQLt4CmShKkpwkXXIWcpn3BTb.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/-mD/t6wib82bplO-QjqaF03e-SK64.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/RpM/MDRiRYTq-JHMMObX7bTWXaNqx.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/KnI/YKpMOucinNrbO-OxBPgHSJjs7.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/5p5/-XUYSZjeq7l-fuMMKKfkggtBE.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/PCE/dDQV710IeipJaksPnOSzsZxNB.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/ZEE/RheYzVpJwZ0iIm32kxS2ygeUI.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/N1Q/mfKXPq8mwvWBe4PrlVRzWAxG7.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/izs/Tb4ueyrfPE01wrXV2ibu1LXRc.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/IUd/DhXPXmcqBQKpmKJTcQ4RSbItZ.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/hvP/VF8yVdIwpAEn3NRw7PYPntnEX.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/wGq/TAFtmUiuhfQ8InC6gN6gsRvwD.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/uQ3/yuGSkXy-tvtVtN3CeIN07bJfe.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/CNZ/pQliSeNwtPQli00IXlwsLse4h.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/qZw/FOmXm2eLwZx2Ei45smTVsvYXq.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/yIk/OEwVLiyFuQhM42XAU2aU5p3DZ.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/Mi7/mRnwOQV43nrAIFCErrqw0TALG.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/yqt/ZMIFFSlVR8rG683TAMHub-Bf0.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/aXM/EQ7E5iTTQT5tMayVqA4ukaiPQ.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/p1I/kbm3iq6UlnBxBL31UckjwDq41.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/Epm/oRBRW-u2Ss6ijXT42dztugZDa.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/96K/XTxnAUvS3CJQvd0EifvxfJwWZ.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/7Oz/2gmyyG-1fnedpRSr85v0715Iz.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/qZd/TIMYOu6gK9wdQIDg7cCjt4soR.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/urQ/EznmAXdcRx5xB9Y6D5KmqMHUn.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/WZ1/wo9r1nkO3tT7fyRbgClwi6Doo.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/svs/I0e9sT8FKpTVt-5JCmuyA37dI.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/HiQ/BC0Vm-7JHsjJaVPV2pSeOzev5.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/zZV/tXI8B77AmMwCo7fDzYFwqPMa0.mp3",
          	  "http://6arbyatserver.3lbh.com/public/s/JKB/BJMD6T-aH1FDjZBz8WI7nn6uF.mp3"
          	  };    
            //songs name
            final String[] songs_name =  {"اللي بيني وبينها", "ما تبكيش هادا مكتوبي", "بيضا مونامور", "راني نادم على ليام",
                "قالو حسني مات", "عمري عمري", "راني مرة هنا", "لاباس عليك عمري لاباس", "محبوب قلبي", "عشقك قلبي",
                "مازال سوفنير عندي","علاش يا بنت الناس", "ما بقت محبة بيني وبينك", "يا حسرة","جامي ننسي لوسوفنير",
                "يحسن عونك", "تفكرت نهار لي انا شفتك", "راني مظلوم","طلبتي الفراق", "علاش يا عينيا","موتي خيرا من حياتي",
                "سيدي القاضي","لو يعطوني فيك مال الدنيا", "اعذريني يا بنت الناس", "غداره", "ما يهناش خاطري", "سكران ناسي",
                "خلوني نبكي","سيدي ربي","ما زال قلبي ملكي انا","جاية ندمانة", "داك المحروم", "علاش هالغنية", "طال صبري",
                "كنت حاسب لفراق ينسيني", "enfin","بركاني سي فني", "هيا هيا", "يا الطالب", "يا عمري محال",
                "كلامهم مصيبة", "يا ما", "انا دلالي", "ماني ماني", "وهران لا فرانس", "شوفي حالتي منك", 
                "ندبر راسي","ما تقوليش المكتوب", "اعطيتك قلبي","ما دنيتش نتفارقو", "ماني هاني", "عييت مليت",
                "لا تبكيش جولي دا مكتوب", "بايش بدلتني", "لا تبكيش هادا مكتوبي", "اللي فيها فيها", 
                "ياللي جابلي معاك", "علاش خدعتني", "عرفت علاش راكي تبكي", "كنتي معايا وخلاص", "عولت انا ننساك", 
                "نسوا الاشارة", "اندبر راسي", "حكمت عليا", "J ai mal au coeur","ننسى", "ذكريات","علاش نسيتني", 
                "محال نصبر", "اللي نبغاها", "البيضة مونا مور"
            };

	    //audiomonager
	    AudioManager audioManager;
	    /**
	     * Start guard for updateSeekBar. It is 1 until the thread is first started and 2
	     * afterwards, so start() runs only once, since starting a Java Thread twice throws
	     * IllegalThreadStateException.
	     */
	    private int up = 1;
	    
        /** Called when the activity is first created. */
       
		@Override
        protected void onCreate(Bundle savedInstanceState) {
            // The superclass must run first so the activity is fully set up before its views are
            // touched.
            super.onCreate(savedInstanceState);
            // The layout must be inflated before the findViewById calls below, or those lookups
            // return null.
            setContentView(R.layout.main);
            
            ImageButton btn_prev = findViewById(R.id.imageButton_prev);
            ImageButton btn_next = findViewById(R.id.imageButton_next);
            ImageButton btn_play = findViewById(R.id.imageButton_play);
            name = findViewById(R.id.name);
            // Declared final so the anonymous listeners and the timer below can capture it.
            final TextView textViewDuration = findViewById(R.id.textViewDuration);
            final TextView textViewCurrentTime = findViewById(R.id.textViewCurrentTime);  
           
            // Look up the AdView as a resource and load a request.
            AdView mAdView = findViewById(R.id.adView);
            // A plain request for the banner, loaded once when the screen is created.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The interstitial is kept in a field so every handler can check isLoaded() and show
            // it. Its ad unit id comes from a string resource.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));
            // request an Ad
            requestNewInterstitial();
            // Set an AdListener.
            mInterstitialAd.setAdListener(new AdListener() {
            	// An interstitial can be shown only once, so a new one is requested after each
            	// close to keep one ready for the next track change.
            	public void onAdClosed() { requestNewInterstitial(); }});
           
            //seek bar
            sb = findViewById(R.id.seekBar);
          
            
            //update the seek bar in the background
            updateSeekBar = new Thread() {
            	 
            	                // Writes currentPosition and the seek bar progress from this
            	                // thread. The timer and the seek bar listener read currentPosition
            	                // on the UI thread.
            	                @Override
            	                public void run() {
            	                	
            	                 // Each run begins from 0, so the label shows 0:00 until the first
            	                 // sample arrives about 500 ms later.
            	                 currentPosition = 0;
            	 
            	 
            	                    // Looping the thread every 0.5 seconds 
            	                    // for every track that plays, until onDestroy
            	                    // interrupts it
            	                    while (!isInterrupted()) {
            	                    // The sleep comes before the read, so the first sample lands
            	                    // half a second after start(). An interrupt during sleep goes
            	                    // to the catch and ends the loop.
            	                    try {
            	 
            	                        // 0.5 second wait for the thread
            	                        sleep(500);
            	 
            	                       // Updating the new position
            	                       currentPosition = mediaPlayer.getCurrentPosition();
            	 
            	                        // Updating the seekbar with the new position
            	                        sb.setProgress(currentPosition);
            	 
            	                    } catch (InterruptedException e) {
            	                        // The interrupt from onDestroy ends the thread.
            	                        return;
            	                    }
            	                    }
            	 
            	                }
            	            };
            	          
            	            
            	            // Created once here and shared by every handler. It has no data source
            	            // until a track is picked.
            	            mediaPlayer = new MediaPlayer();
                      		// Sends playback to the music audio stream.
                      		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); 
                  	  
              // fill the list view with the song titles
            ListView lv=findViewById(R.id.lv);
                  	       
            		  for(int i = 0; i < songs_urls.length; i++){
            			  // Replacing the whole URL with the name makes songs_title[i] equal
            			  // songs_name[i]. The loop is bounded by songs_urls.length, so songs_name
            			  // and songs_title must each have at least that many entries, or this throws
            			  // ArrayIndexOutOfBoundsException.
            			  songs_title[i]=songs_urls[i].replace(songs_urls[i], songs_name[i]);
            		  }
        		    // Set the array as Song title and set it as the list adapter 
            		
            		ListAdapter ayoubList = new ArrayAdapter<String>(
            			this,
            			R.layout.text_style,
            			R.id.tx,
            			songs_name);
            			
            			// The adapter is built on songs_name, so a row's position is also its
            			// index in songs_urls. That lets the click handler use the position
            			// directly.
            			lv.setAdapter(ayoubList);
            			
                      // The seek bar range is set again each time a track starts, from that
                      // track's duration.
                      sb.setMax(mediaPlayer.getDuration()); // max of seekbar =to the max of the song
            		sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	
	        // Left empty, so dragging alone does not seek. The player only moves when a touch
	        // starts or ends.
	        @Override
	        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	        	
	        }
	
	        @Override
	        public void onStartTrackingTouch(SeekBar seekBar) {
	        	
	        	// Seeks to the thumb's position at the moment the touch begins.
	        	mediaPlayer.seekTo(seekBar.getProgress());
	        }
	
	        @Override
	        public void onStopTrackingTouch(SeekBar seekBar) {
	        	
	        	// Seeks to where the thumb was released, which is the position that takes effect.
	        	mediaPlayer.seekTo(seekBar.getProgress());
	        	
	        	// currentPosition is the updater's last sample, not the new seek target. After a
	        	// jump from 1:00 to 3:00, the label can still read 1:00 until the next sample and
	        	// timer tick.
	        	textViewCurrentTime.setText(milliSecondsToTimer(currentPosition));
	        			
	        }
	
	    });
            		
            	//update musice functions
            		    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            		        // Runs on a tap of a list row, with position being the row index.
            		        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            		            // Next and previous continue from the tapped row because they read
            		            // counter.
            		            counter = position;
            		            try {
            							// reset() returns the player to the idle state, so
            							// setDataSource is accepted whatever state the previous
            							// track left it in.
            							mediaPlayer.reset();
            							mediaPlayer.setDataSource(songs_urls[position]);
            						} catch (IllegalArgumentException e) {
            							e.printStackTrace();
            						} catch (SecurityException e) {
            							e.printStackTrace();
            						} catch (IllegalStateException e) {
            							e.printStackTrace();
            						} catch (IOException e) {
            							e.printStackTrace();
            							// Only an IOException aborts here. It shows the play icon
            							// and returns before prepare. The other exceptions are
            							// only logged, and the handler goes on to prepare.
            							btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
            							return;
            						}	
            					        try {
            								// prepare() is synchronous, so this call waits for the
            								// stream to buffer before start() runs. If the stream
            								// cannot be opened, nothing is started and the play
            								// icon is shown.
            								mediaPlayer.prepare();
            							} catch (IllegalStateException e) {
            								e.printStackTrace();
            							} catch (IOException e) {
            								e.printStackTrace();
            								btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
            								return;
            							}	
            					        // The pause icon is shown only after prepare succeeded, so
            					        // a failed stream keeps the play icon.
            					        btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);
            					        mediaPlayer.start(); 
            				    		 // For a track that lasts 245000 ms, the max becomes
            				    		 // 245000 and the label shows 4:05.
            				    		 sb.setMax(mediaPlayer.getDuration());
            				    		total=mediaPlayer.getDuration();
            				    		textViewDuration.setText(milliSecondsToTimer(total));
            				    		// Whichever of this handler or the play button plays first
            				    		// starts the updater. Later plays skip this because up is
            				    		// then 2.
            				    		if(up==1){ updateSeekBar.start();up=2;}	
            				    		    		    		
            		            // songs_title[i] equals songs_name[i], so this is the tapped row's
            		            // text.
            		            name.setText(songs_title[position]);
            				    		
            				    		//show the interstitial
            				    		if (mInterstitialAd.isLoaded()) {
                                            // The ad is shown after the track has started, and a
                                            // replacement is requested at once because a shown
                                            // interstitial cannot be shown again.
                                            mInterstitialAd.show();
                                             
                                            // to load another intestial
                                            requestNewInterstitial();
                                            
                                            
                                        }
            				    		
                                        }
            		    });   		   		
            			
            //next button clicked
            		 btn_next.setOnClickListener(new View.OnClickListener() {
            		        // Advances to the next track, wrapping to the first. With N URLs,
            		        // counter N-1 goes to 0 and any lower counter goes up by one.
            		        @Override
            		        public void onClick(View v) {
            		        // check if next button can be played or going to the start of array
            		            if(counter < songs_urls.length-1){
            		             // Safe to increment because the check above keeps counter + 1 at
            		             // most songs_urls.length - 1.
            		             counter = counter + 1;
            		             // Stop previous audio
            					              try {
            								// Any exception from reset() is swallowed, so the
            								// handler always goes on to setDataSource.
            								mediaPlayer.reset();
            							    } catch (Exception e) {
            						     }	
            		             // play next song
            		          			try {
            									// The same load, prepare and start steps as the list
            									// handler, with the same early return on
            									// IOException.
            									mediaPlayer.setDataSource(songs_urls[counter]);
            								} catch (IllegalArgumentException e) {
            									e.printStackTrace();
            								} catch (SecurityException e) {
            									e.printStackTrace();
            								} catch (IllegalStateException e) {
            									e.printStackTrace();
            								} catch (IOException e) {
            									e.printStackTrace();
            									btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
            									return;
            								}
            		          			try {
            									mediaPlayer.prepare();
            								} catch (IllegalStateException e) {
            									e.printStackTrace();
            								} catch (IOException e) {
            									e.printStackTrace();
            									btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
            									return;
            								}
            		          			// Starts playback. The updater is not started from this
            		          			// handler, so the seek bar only moves once the list or
            		          			// play button has started it.
            		          			mediaPlayer.start();
            						    	 // Refreshes the seek bar range and the duration label
            						    	 // for the new track.
            						    	 sb.setMax(mediaPlayer.getDuration());
            						    	total=mediaPlayer.getDuration();
            						    	textViewDuration.setText(milliSecondsToTimer(total));
            						    			
            		             
            		             }else{
            		                // playing first song
            		                 counter = 0;
            		            // Stop previous audio
					              try {
								// Wrap branch. It repeats the normal branch with counter already
								// reset to 0.
								mediaPlayer.reset();
							   } catch (Exception e) {
					     }	
            		             try {
								// Loads the first track, at counter 0.
								mediaPlayer.setDataSource(songs_urls[counter]);
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (SecurityException e) {
								e.printStackTrace();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
								btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
								return;
							}
         		          			try {
         									mediaPlayer.prepare();
         								} catch (IllegalStateException e) {
         									e.printStackTrace();
         								} catch (IOException e) {
         									e.printStackTrace();
         									btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
         									return;
         								}
         		          			// Same post-start updates as the normal branch.
         		          			mediaPlayer.start();
         						    	 sb.setMax(mediaPlayer.getDuration());
         						    	total=mediaPlayer.getDuration();
         						    	textViewDuration.setText(milliSecondsToTimer(total));
            		            
            		            }
            		            
            		            // Reached only when no early return fired. After a failed load,
            		            // counter has moved but this label still shows the old name.
            		            name.setText(songs_title[counter]);
            		          
            					   // Same show-then-reload pattern as the other handlers.
            					   if (mInterstitialAd.isLoaded()) {
            		                   mInterstitialAd.show();
            		                    
            		                   // to load another intestial
            		                   requestNewInterstitial();
            		                   
            		                   
            		               }
            					                
            		    }
            		  });  
            		  
            		  //end of next
            		 //prev  button clicked
            		 btn_prev.setOnClickListener(new View.OnClickListener() {
             		        // Mirrors the next handler in reverse. From counter 0 it wraps to the
             		        // last index, otherwise it goes down by one.
             		        @Override
             		        public void onClick(View v) {
             		            // check if any previous audio exists
             		            if(counter > 0){
             		                // The counter > 0 check keeps this at 0 or above.
             		                counter = counter - 1;
             		                // Stop previous audio
            					              try {
            								// As in the next handler, a failure here is ignored.
            								mediaPlayer.reset();
            							    } catch (Exception e) {
            						     }			
             		                // play previous song
             		          			try {
             									// Loads the previous track. An IOException shows the
             									// play icon and returns.
             									mediaPlayer.setDataSource(songs_urls[counter]);
             								} catch (IllegalArgumentException e) {
             									e.printStackTrace();
             								} catch (SecurityException e) {
             									e.printStackTrace();
             								} catch (IllegalStateException e) {
             									e.printStackTrace();
             								} catch (IOException e) {
             									e.printStackTrace();
             									btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
             									return;
             								}
             		          			try {
             									mediaPlayer.prepare();
             								} catch (IllegalStateException e) {
             									e.printStackTrace();
             								} catch (IOException e) {
             									e.printStackTrace();
             									btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
             									return;
             								}
             		          			// Starts the previous track and refreshes the range and
             		          			// duration label below.
             		          			mediaPlayer.start();
             						    	 sb.setMax(mediaPlayer.getDuration());
             						    	total=mediaPlayer.getDuration();
             						    	textViewDuration.setText(milliSecondsToTimer(total));
             						    	
             		                
             		            }else{
             		                // play last song
             		                counter = songs_urls.length - 1;
             		            // Stop previous audio
					              try {	mediaPlayer.reset();
							    } catch (Exception e) {
					     }				
             		             // Loads the last URL, at index songs_urls.length - 1.
             		             try {
								mediaPlayer.setDataSource(songs_urls[counter]);
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (SecurityException e) {
								e.printStackTrace();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
								btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
								return;
							}
         		          			try {
         									mediaPlayer.prepare();
         								} catch (IllegalStateException e) {
         									e.printStackTrace();
         								} catch (IOException e) {
         									e.printStackTrace();
         									btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
         									return;
         								}
         		          			// Same post-start updates as the other branch.
         		          			mediaPlayer.start();
         						    	 sb.setMax(mediaPlayer.getDuration());
         						    	total=mediaPlayer.getDuration();
         						    	textViewDuration.setText(milliSecondsToTimer(total));
         						    	
             		                
             		            }
             		            // As in the next handler, an early return skips this label update.
             		            name.setText(songs_title[counter]);
             		           
             		            
             					  //showing intialins
             	               if (mInterstitialAd.isLoaded()) {
             	                   // Shows the interstitial only if one has loaded, then asks for
             	                   // another.
             	                   mInterstitialAd.show();
             	               
             	               
             	                   // to load another intestial
             	                   requestNewInterstitial();
             	                   
             	                   
             	               }
             					
             		    }
             		});  
            		 //end of clicked action of prev button
            		  
            		 btn_play.setOnClickListener(new View.OnClickListener() {
            			        // Toggles playback based on isPlaying(). The icon shows the action
            			        // the next tap will take.
            			        @Override
            			        public void onClick(View v) {
            			           
            			            // A paused, stopped or never-started player all count as not
            			            // playing and take the else branch.
            			            if(mediaPlayer.isPlaying()){
            			                //play is button
            			            	btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
            			               // pause() keeps the position, and the updater keeps
            			               // sampling the paused position.
            			               mediaPlayer.pause();
            					    		    
            			            }else{
            			                // pause is button
            			            	btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);
            			            	try {
            									// This branch loads songs_urls[counter] and prepares
            									// it without calling reset() first, then starts from
            									// the newly prepared state.
            									mediaPlayer.setDataSource(songs_urls[counter]);
            								} catch (IllegalArgumentException e) {
            									e.printStackTrace();
            								} catch (SecurityException e) {
            									e.printStackTrace();
            								} catch (IllegalStateException e) {
            									e.printStackTrace();
            								} catch (IOException e) {
            									e.printStackTrace();
            									btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
            									return;
            								}	
            							try {
            								mediaPlayer.prepare();
            							} catch (IllegalStateException e) {
            								e.printStackTrace();
            							} catch (IOException e) {
            								e.printStackTrace();
            								btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
            								return;
            							}
            			                // start() comes after prepare, then the range and duration
            			                // label are refreshed as in the other handlers.
            			                mediaPlayer.start();
            			            	sb.setMax(mediaPlayer.getDuration());
            			            	total=mediaPlayer.getDuration();
            			            	textViewDuration.setText(milliSecondsToTimer(total));
            			            	// Same one-time updater start as in the list handler.
            			            	if(up==1){ updateSeekBar.start();up=2;}			            	
            			            }
            			            //update Name
                           
                                     name.setText(songs_title[counter]);
                                 
            								 
            				    	// Runs on every tap, pause included, so pausing can also bring
            				    	// up an interstitial.
            				    	if (mInterstitialAd.isLoaded()) {
            	                        mInterstitialAd.show();
            	                         
            	                        // to load another intestial
            	                        requestNewInterstitial();
            	                        
            	                        
            	                    }
            			    
            			    }
            			}); 
                       // refreshes the current time label every second
                       timer = new CountDownTimer(1000,1000) {
            		 

            			 // With a one-second total and a one-second interval, this fires about
            			 // once per cycle and shows the latest sampled position.
            			 @Override
            				public void onTick(long millisUntilFinished) {
            					
            					// Example: currentPosition 65000 is shown as 1:05.
            					textViewCurrentTime.setText(milliSecondsToTimer(currentPosition));
            					
            					
            					
            				}

            				// Called when each one-second countdown ends.
            				@Override
            				public void onFinish() {
            					
            					 // Restarting here keeps the label updating indefinitely. Only
            					 // cancel() in onBackPressed or onDestroy ends the cycle.
            					 timer.start();
            					
            					
            				}
            				   		
             	
            		};
                  
                  // Starts the label refresh even before any track plays. Until then it shows
                  // 0:00.
                  timer.start();
                  
                  
        }
         
        /**
         * Splits a millisecond count into hours, minutes and seconds using whole-number division.
         * Hours appear only when non-zero, and only seconds are padded to two digits. For example,
         * 65000 gives 1:05 and 3725000 gives 1:2:05.
         */
        public String milliSecondsToTimer(long milliseconds){
            String finalTimerString = "";
            String secondsString = "";
             
            // Convert total duration into time
               int hours = (int)( milliseconds / (1000*60*60));
               // The cast applies to the remainder, and the division by 60000 is then integer
               // division. For 3725000, the remainder is 125000, which gives 2 minutes.
               int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
               // The remainder within the current minute is divided by 1000. For 125000 that is
               // 5000, which gives 5 seconds.
               int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
            // Add hours if there
            if(hours > 0){
                // A colon follows the hour count, and the minutes are appended below.
                finalTimerString = hours + ":";
            }
             
            // Prepending 0 to seconds if it is one digit
            if(seconds < 10){ 
                // Pads single digits so that 5 seconds shows as 05.
                secondsString = "0" + seconds;
            }else{
                // Two-digit seconds are used as they are.
                secondsString = "" + seconds;}
             
            // Combines any hour prefix with minutes and padded seconds.
            finalTimerString = finalTimerString + minutes + ":" + secondsString;
             
            // return timer string
            return finalTimerString;
        }
         
        /**
         * Stops playback and the label timer before the default back handling finishes the
         * activity.
         */
        @Override
        public void onBackPressed() {
        
        	// Playback stops here, and the player is released later in onDestroy.
        	mediaPlayer.stop();
        	
        	
        	// Cancelling here keeps onFinish from restarting the timer after the screen is left.
        	timer.cancel();
        
        	
        	// The default handling finishes the activity, which leads to onDestroy.
        	super.onBackPressed();
            
        }

        /**
         * Runs the teardown in an order that keeps the updater from reading a released player.
         */
        @Override
        protected void onDestroy() {
        	// Ends what onCreate started, so a screen that is closed or rotated leaves no player
        	// playing. The updater is stopped before the player it samples is released.
        	timer.cancel();
        	// Wakes the updater from sleep(500) so its catch returns. On a thread that was never
        	// started this has no effect, and join returns at once.
        	updateSeekBar.interrupt();
        	try {
        		// Waits for the updater to exit, so it cannot call getCurrentPosition() after
        		// release() below.
        		updateSeekBar.join();
        	} catch (InterruptedException e) {
        		e.printStackTrace();
        	}
        	// Frees the player's native resources. The player must not be used after this.
        	mediaPlayer.release();
        	// The superclass teardown runs last, after this activity's own cleanup.
        	super.onDestroy();
        }

        

		@Override
		public void onClick(View v) {
			
		}
		
		//interstitial ad
		  InterstitialAd mInterstitialAd;
		  /**
		   * Builds a request that marks a test device id and starts loading it asynchronously.
		   * Callers check isLoaded() before show(), so a load that has not finished is simply
		   * skipped.
		   */
		  private void requestNewInterstitial() {
		        AdRequest adRequest = new AdRequest.Builder()
		                .addTestDevice("YOUR_DEVICE_HASH")
		                .build();

		        // Loading replaces whatever ad the interstitial held. It is called at creation,
		        // after each show and after each close.
		        mInterstitialAd.loadAd(adRequest);
		    }
    }
