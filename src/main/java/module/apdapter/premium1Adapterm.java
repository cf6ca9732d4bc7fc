/*
 * Adapts a list of PremiumCategory to one-line tiles coloured by whether their premium set is
 * bought. The purchase flag is read once, in the constructor, from "purchasePremiumCategories"
 * plus N in "share". Subclasses pass N through the package-private constructor.
 */
package module.apdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import module.datanew.PremiumCategory;

/**
 * Shows each category of premium categories 1 on a tile: grey while locked, green once
 * "purchasePremiumCategories1" is set.
 */
public class premium1Adapterm extends ArrayAdapter<PremiumCategory> {

	/**
	 * Read only at construction, so a purchase made later shows only on an adapter built after it.
	 */
	boolean purchased;

	public premium1Adapterm(Context context, List<PremiumCategory> list) {
		this(context, list, 1);
	}

	premium1Adapterm(Context context, List<PremiumCategory> list, int number) {
		super(context, android.R.layout.simple_list_item_1, list);
		purchased = context.getSharedPreferences("share", Context.MODE_PRIVATE)
				.getBoolean("purchasePremiumCategories" + number, false);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tile = (TextView) super.getView(position, convertView, parent);
		tile.setText(getItem(position).name);
		// Every tile of one adapter gets the same colour: green when the set is bought, grey while
		// it is locked.
		tile.setBackgroundColor(purchased ? Color.rgb(129, 199, 132) : Color.rgb(189, 189, 189));
		return tile;
	}
}
