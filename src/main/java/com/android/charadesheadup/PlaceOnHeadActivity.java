/*
 * Shows the place-on-head screen and plays a prompt sound. When the sound completes, it starts
 * GetReadyScreenActivity and finishes. Depending on the display rotation, onCreate either starts
 * the sound at once or leaves it for onConfigurationChanged. onConfigurationChanged starts the
 * sound when the orientation becomes landscape, replacing any player already running. onDestroy
 * releases whichever player is current.
 */
package com.android.charadesheadup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.TextView;

import com.xinora.charadesdevinezlemot.R;

import module.activity.ActivityBase;

public class PlaceOnHeadActivity extends ActivityBase {


	// variable declaration
	MediaPlayer mPlayer;
	 String ori ;
	 private long lastUpdate;

	/**
	 * Static, so its value is shared by every instance of this activity; onResume resets it to
	 * false.
	 */
	static boolean isFirstSensor = false;
	/**
	 * Same value as Surface.ROTATION_180; it is compared beside Surface.ROTATION_0 in onCreate.
	 */
	private static final int ORIENTATION_180 = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_place_on_head);

		// When isActivitypause is true, all of the setup below is skipped, including the font.
		if (!isActivitypause) 
		{

			Display screen = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();	// get default display
			int w = screen.getOrientation();	// get current screen orientation

			Log.d("oriiiiiiiiin",""+w);
			// Example: rotation 1 (90°) locks the activity to landscape and, passing the next
			// test, plays the sound. Rotation 3 (270°) also plays the sound but leaves the
			// requested orientation unchanged.
			if(w==Surface.ROTATION_90){
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);	// set new screen orientation
			}
			// At rotation 0 or 180 no sound starts here; playback waits until onConfigurationChanged
			// reports landscape.
			if (w != Surface.ROTATION_0 && w != ORIENTATION_180) 	// check current screen orientation
			{
				// play place on head sound
				mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.plece_on_head);
				mPlayer.start();
				mPlayer.setLooping(false);

				/*
				 * starting GetReadyScreenActivity once place on head sound complete 
				 */
				mPlayer.setOnCompletionListener(new OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						// The sound finishing is the only trigger for moving on; finish keeps this
						// screen from staying in the back stack.
						Intent intent = new Intent(PlaceOnHeadActivity.this,
								GetReadyScreenActivity.class);
						startActivity(intent);
						finish();
					}
				});
			}	
			
			TextView txt = findViewById(R.id.textViewPlaceOnForhead);
			final Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/rockwall_new.ttf");
			txt.setTypeface(tf);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		isFirstSensor = false;
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		/*
		 * releasing media player
		 */
		if(mPlayer != null) {
			// Nulled after release so the null check cannot release the same player twice.
			mPlayer.release();
			mPlayer = null;
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:

			// Releasing the earlier player stops it, and its completion listener never fires. Only
			// the newest sound can therefore lead to GetReadyScreenActivity. The field is
			// overwritten just below.
			if(mPlayer != null) {
				mPlayer.release();
			}
			mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.plece_on_head);
			mPlayer.start();
			mPlayer.setLooping(false);

			/*
			 * starting GetReadyScreenActivity once place on head sound complete 
			 */
			mPlayer.setOnCompletionListener(new OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer player) {
					Intent intent = new Intent(PlaceOnHeadActivity.this,
							GetReadyScreenActivity.class);
					startActivity(intent);
					finish();
				}
			});
			break;
		}
	}
}
