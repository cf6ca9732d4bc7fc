package com.android.charadesheadup;

/** Offers to unlock premium categories 2, as GetPremiumCategory1 does for 1. */
public class GetPremiumCategory2 extends GetPremiumCategory1 {

	@Override
	int number() {
		return 2;
	}
}
