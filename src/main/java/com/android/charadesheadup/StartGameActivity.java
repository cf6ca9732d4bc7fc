/*
 * Shows the category name and description held in the session and opens PlaceOnHeadActivity when
 * the start button is pressed. The session is read only in onCreate, so the category must be
 * stored before this screen starts.
 */
package com.android.charadesheadup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.xinora.charadesdevinezlemot.R;

import module.activity.ActivityBase;

/**
 * Shows the category chosen on the home screen and starts the round from its start button.
 */
public class StartGameActivity extends ActivityBase implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_game);

		((TextView) findViewById(R.id.textViewCategoryName)).setText(session.getCategoryName());
		((TextView) findViewById(R.id.textViewCategoryDescription)).setText(session.getCategoryDescription());
		findViewById(R.id.buttonStart).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The words stay in the session, so the intent carries nothing.
		startActivity(new Intent(this, PlaceOnHeadActivity.class));
	}
}
