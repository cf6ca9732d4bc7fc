/*
 * Robolectric tests that start the home screen, tap its category grids and buttons, and check
 * which screen each tap opens and what that screen shows. The helpers share one path: home()
 * builds a fully set-up MainActivity, tile() and tap() reach a grid cell through its adapter, and
 * next() takes the intent the home screen started and builds the target screen from it. Tests that
 * depend on a purchase write the "share" preferences before calling home(), so the screen is set
 * up with that flag already in place.
 */
package com.android.charadesheadup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.xinora.charadesdevinezlemot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	static MainActivity home() {
		return Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * Passing null as the recycled view makes the adapter build a fresh cell for that position,
	 * without the grid needing to lay out.
	 */
	static TextView tile(MainActivity home, int grid, int position) {
		GridView view = home.findViewById(grid);
		return (TextView) view.getAdapter().getView(position, null, view);
	}

	/**
	 * The cast assumes the first cell's background is a plain ColorDrawable; any other drawable
	 * throws ClassCastException and fails the test.
	 */
	static int tileColour(MainActivity home, int grid) {
		return ((ColorDrawable) tile(home, grid, 0).getBackground()).getColor();
	}

	/**
	 * The clicked view is null and the row id equals the position, so listeners that read only the
	 * position see the same values a real tap gives.
	 */
	static void tap(MainActivity home, int grid, int position) {
		((GridView) home.findViewById(grid)).performItemClick(null, position, position);
	}

	/**
	 * getNextStartedActivity removes the intent from the shadow's queue, so a second call sees the
	 * following start. Building the screen from that intent carries its extras into the new
	 * activity.
	 */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void startShowsTheFreeAndPremiumGrids() {
		MainActivity home = home();
		assertEquals("categories", ((TextView) home.findViewById(R.id.textViewCategories)).getText());
		assertEquals("Sports", tile(home, R.id.grid_view, 1).getText());
		assertEquals("Jobs", tile(home, R.id.GridViewPremiumCategories1, 1).getText());
		assertEquals("Countries", tile(home, R.id.GridViewPremiumCategories2, 1).getText());
		assertEquals("Objects", tile(home, R.id.GridViewPremiumCategories3, 1).getText());
	}

	@Test
	public void freeCategoryOpensStartGameWithItsName() {
		MainActivity home = home();
		tap(home, R.id.grid_view, 1);
		StartGameActivity start = next(home, StartGameActivity.class);
		assertEquals("Sports", ((TextView) start.findViewById(R.id.textViewCategoryName)).getText());
		assertEquals("Mime the sport", ((TextView) start.findViewById(R.id.textViewCategoryDescription)).getText());
		assertEquals("Tennis", start.session.getQuestionList().get(0));
	}

	@Test
	public void lockedPremiumAsksForUpgrade() {
		MainActivity home = home();
		tap(home, R.id.GridViewPremiumCategories2, 1);
		assertEquals("please upgrade to unlock premium categories 2", ShadowToast.getTextOfLatestToast());
		IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		// 502 is the request code the home screen uses for this start; the category name is set in
		// the session even though the category stays locked.
		assertEquals(502, started.requestCode);
		assertEquals(GetPremiumCategory2.class.getName(), started.intent.getComponent().getClassName());
		assertEquals("Countries", home.session.getCategoryName());
	}

	@Test
	public void boughtPremiumOpensStartGameAtOnce() {
		RuntimeEnvironment.getApplication().getSharedPreferences("share", Context.MODE_PRIVATE).edit()
				.putBoolean("purchasePremiumCategories3", true).commit();
		MainActivity home = home();
		assertNotEquals(tileColour(home, R.id.GridViewPremiumCategories1), tileColour(home, R.id.GridViewPremiumCategories3));
		tap(home, R.id.GridViewPremiumCategories3, 0);
		StartGameActivity start = next(home, StartGameActivity.class);
		assertEquals("Music", ((TextView) start.findViewById(R.id.textViewCategoryName)).getText());
	}

	@Test
	public void settingsKeepTheRoundTimeAndRefuseEmptyOrZero() {
		MainActivity home = home();
		home.findViewById(R.id.buttonSettings).performClick();
		SettingActivity settings = next(home, SettingActivity.class);
		EditText roundTime = settings.findViewById(R.id.editTextRoundTime);
		// Nothing is stored yet, so the field shows the default of 60.
		assertEquals("60", roundTime.getText().toString());
		// SettingActivity refuses "" and "0" with a toast each and stays open, then saves 45 and
		// finishes, so two toasts are shown in total.
		for (String entry : new String[] { "", "0", "45" }) {
			roundTime.setText(entry);
			settings.findViewById(R.id.buttonSave).performClick();
		}
		assertEquals("please enter a round time above 0 seconds", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(settings.isFinishing());
		assertEquals(45, settings.getSharedPreferences("share", Context.MODE_PRIVATE).getInt("roundTime", 60));
	}

	@Test
	public void helpTellsHowToPlay() {
		MainActivity home = home();
		home.findViewById(R.id.buttonHelp).performClick();
		ViewGroup content = next(home, HelpActivity.class).findViewById(android.R.id.content);
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("How to play"));
	}

	@Test
	public void facebookOpensThePageAndFinishesHome() {
		MainActivity home = home();
		home.findViewById(R.id.btn_facebook).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		// Only the scheme is checked, so the test holds whatever page address the button opens.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https", intent.getData().getScheme());
		assertTrue(home.isFinishing());
	}
}
