package module.apdapter;

import android.content.Context;

import java.util.List;

import module.datanew.PremiumCategory;

/** Shows each category of premium categories 2, coloured by "purchasePremiumCategories2". */
public class premium2Adapterm extends premium1Adapterm {

	public premium2Adapterm(Context context, List<PremiumCategory> list) {
		super(context, list, 2);
	}
}
