/*
 * Reads the third premium set, differing from PremiumCategory1Class only in the resource id it
 * passes up.
 */
package module.xml.parsing;

import android.content.Context;

import com.xinora.charadesdevinezlemot.R;

/** Reads premium categories 3 from res/xml/premium_category3.xml. */
public class PremiumCategory3Class extends PremiumCategory1Class {

	public PremiumCategory3Class(Context context) {
		super(context, R.xml.premium_category3);
	}
}
