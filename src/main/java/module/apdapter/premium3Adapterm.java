package module.apdapter;

import android.content.Context;

import java.util.List;

import module.datanew.PremiumCategory;

/** Shows each category of premium categories 3, coloured by "purchasePremiumCategories3". */
public class premium3Adapterm extends premium1Adapterm {

	public premium3Adapterm(Context context, List<PremiumCategory> list) {
		super(context, list, 3);
	}
}
