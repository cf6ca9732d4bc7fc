package module.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of every screen: gives it the context and the session that holds the chosen category,
 * and tells whether the screen is paused.
 */
public class ActivityBase extends Activity {

	public Context context;
	public Session session;
	public boolean isActivitypause;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		session = new Session(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isActivitypause = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isActivitypause = true;
	}
}
