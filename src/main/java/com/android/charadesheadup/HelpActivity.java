/*
 * Shows the activity_help layout once the base class has set up the context and the session.
 */
package com.android.charadesheadup;

import android.os.Bundle;

import com.xinora.charadesdevinezlemot.R;

import module.activity.ActivityBase;

/** Tells how to play. */
public class HelpActivity extends ActivityBase {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}
}
