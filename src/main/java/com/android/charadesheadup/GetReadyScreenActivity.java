package com.android.charadesheadup;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.xinora.charadesdevinezlemot.R;

import java.util.List;

import module.activity.ActivityBase;

/**
 * Plays a round: "get ready", then the session's words one at a time. Tilting the screen toward
 * the floor counts the word correct, toward the ceiling passes it; the next tilt counts once the
 * phone is upright again. The round ends when the round time or the words run out, and shows how
 * many were correct.
 */
public class GetReadyScreenActivity extends ActivityBase implements SensorEventListener {

	SensorManager sensorManager;
	TextView textViewWord;
	List<String> questionList;
	int index = -1;
	int correct;
	boolean upright = true;
	Handler handler = new Handler();

	Runnable endRound = new Runnable() {
		@Override
		public void run() {
			index = questionList.size();
			textViewWord.setText(correct + " correct");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_ready);

		textViewWord = findViewById(R.id.textViewWord);
		questionList = session.getQuestionList();
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		// "get ready" stays for 3 seconds, then the first word shows and the round time starts
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				nextWord();
				handler.postDelayed(endRound, 1000L * getSharedPreferences("share", MODE_PRIVATE).getInt("roundTime", 60));
			}
		}, 3000);
	}

	void nextWord() {
		index++;
		if (index < questionList.size()) {
			textViewWord.setText(questionList.get(index));
		} else {
			handler.removeCallbacks(endRound);
			endRound.run();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float z = event.values[2];
		if (Math.abs(z) < 3) {
			upright = true;
		} else if (upright && Math.abs(z) > 7 && index >= 0 && index < questionList.size()) {
			upright = false;
			if (z < 0) {
				correct++;
			}
			nextWord();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
