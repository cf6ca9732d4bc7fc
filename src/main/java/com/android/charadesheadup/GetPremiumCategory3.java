package com.android.charadesheadup;

/** Offers to unlock premium categories 3, as GetPremiumCategory1 does for 1. */
public class GetPremiumCategory3 extends GetPremiumCategory1 {

	@Override
	int number() {
		return 3;
	}
}
