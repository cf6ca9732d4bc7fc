/*
 * Robolectric test of buying premium set 1 from home, first unpaid and then paid. The purchase
 * helper taps a tile, builds the purchase screen from the intent home started for a result, and
 * presses purchase. It then hands the result code back to home between a pause and a resume.
 * Billing's paid flag is reset after each test, so the next one starts unpaid.
 */
package com.android.charadesheadup;

import static com.android.charadesheadup.HomeTest.next;
import static com.android.charadesheadup.HomeTest.tap;
import static com.android.charadesheadup.HomeTest.tileColour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.xinora.charadesdevinezlemot.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import billing.Billing;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	@After
	public void unpaid() {
		// The flag is static, so without this reset it would carry into later tests.
		Billing.setPaid(false);
	}

	// taps a locked tile of premium categories 1, presses the purchase button and hands its result home
	static GetPremiumCategory1 purchase(ActivityController<MainActivity> home, int position, boolean back) {
		tap(home.get(), R.id.GridViewPremiumCategories1, position);
		IntentForResult started = shadowOf(home.get()).getNextStartedActivityForResult();
		// Clears the started list, so later checks see only what home starts after the result.
		shadowOf(home.get()).clearNextStartedActivities();
		GetPremiumCategory1 purchase = Robolectric.buildActivity(GetPremiumCategory1.class, started.intent).setup().get();
		purchase.findViewById(R.id.buttonPurchase).performClick();
		// An unpaid purchase leaves the screen open, so back is pressed to close it without result
		// 600.
		if (back) {
			assertFalse(purchase.isFinishing());
			purchase.onBackPressed();
		}
		// Pausing before receiveResult and resuming after it follows the order in which the
		// platform hands a result to a waiting screen.
		home.pause();
		shadowOf(home.get()).receiveResult(started.intent, shadowOf(purchase).getResultCode(), null);
		home.resume();
		return purchase;
	}

	@Test
	public void unpaidUnlocksNothingAndPaidStartsTheGame() {
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		int locked = tileColour(home.get(), R.id.GridViewPremiumCategories1);
		purchase(home, 0, true);
		assertEquals("not paid: premium categories 1 stay locked", ShadowToast.getTextOfLatestToast());
		// After the unpaid try, home starts no screen and the tile keeps its locked colour.
		assertNull(shadowOf(home.get()).getNextStartedActivity());
		assertEquals(locked, tileColour(home.get(), R.id.GridViewPremiumCategories1));

		Billing.setPaid(true);
		// Paid, position 1 returns 600, and home goes on to start the game with Jobs.
		assertEquals(600, shadowOf(purchase(home, 1, false)).getResultCode());
		StartGameActivity start = next(home.get(), StartGameActivity.class);
		assertEquals("Jobs", ((TextView) start.findViewById(R.id.textViewCategoryName)).getText());
		// The test expects the set 1 tile to change colour once the set is bought.
		assertFalse(locked == tileColour(home.get(), R.id.GridViewPremiumCategories1));
	}
}
