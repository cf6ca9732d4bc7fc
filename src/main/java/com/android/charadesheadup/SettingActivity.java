package com.android.charadesheadup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.xinora.charadesdevinezlemot.R;

import module.activity.ActivityBase;

/**
 * Edits the round time in seconds, kept as "roundTime" in the "share" preferences (60 until set).
 */
public class SettingActivity extends ActivityBase implements OnClickListener {

	SharedPreferences pref;
	EditText editTextRoundTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		pref = getSharedPreferences("share", MODE_PRIVATE);
		editTextRoundTime = findViewById(R.id.editTextRoundTime);
		editTextRoundTime.setText("" + pref.getInt("roundTime", 60));
		findViewById(R.id.buttonSave).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String text = editTextRoundTime.getText().toString();
		// the field takes digits only, so an empty or zero entry is all that is refused
		int roundTime = text.isEmpty() ? 0 : Integer.parseInt(text);
		if (roundTime == 0) {
			Toast.makeText(getApplicationContext(), "please enter a round time above 0 seconds", Toast.LENGTH_LONG).show();
			return;
		}
		pref.edit().putInt("roundTime", roundTime).commit();
		finish();
	}
}
