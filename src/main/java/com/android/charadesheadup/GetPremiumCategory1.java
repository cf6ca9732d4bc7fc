/*
 * Runs the purchase screen for one premium set, whose number comes from number(), so subclasses
 * reuse it for sets 2 and 3. The purchase button asks Billing for the product
 * "premium_categories_" plus that number. An unpaid answer shows a toast and leaves the screen
 * open; a paid one stores "purchasePremiumCategories" plus the number in the "share" preferences
 * and finishes with result 600.
 */
package com.android.charadesheadup;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.xinora.charadesdevinezlemot.R;

import billing.Billing;
import module.activity.ActivityBase;

/**
 * Offers to unlock premium categories 1. A paid purchase saves "purchasePremiumCategories1" and
 * ends with result 600, so the home screen goes on to the game.
 */
public class GetPremiumCategory1 extends ActivityBase implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_premium);

		((TextView) findViewById(R.id.textViewPremium)).setText("Unlock premium categories " + number());
		findViewById(R.id.buttonPurchase).setOnClickListener(this);
	}

	/**
	 * Subclasses override this. The title, product id, toast and preference key are all built from
	 * it, so the four stay in step.
	 */
	int number() {
		return 1;
	}

	@Override
	public void onClick(View v) {
		// For set 2 the product asked for is "premium_categories_2".
		if (!Billing.purchase("premium_categories_" + number())) {
			Toast.makeText(getApplicationContext(), "not paid: premium categories " + number() + " stay locked", Toast.LENGTH_LONG).show();
			return;
		}
		// commit writes before it returns, so the flag is stored before setResult and finish run.
		getSharedPreferences("share", MODE_PRIVATE).edit()
				.putBoolean("purchasePremiumCategories" + number(), true).commit();
		setResult(600);
		finish();
	}
}
