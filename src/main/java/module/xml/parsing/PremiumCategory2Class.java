/*
 * Reads the second premium set, differing from PremiumCategory1Class only in the resource id it
 * passes up.
 */
package module.xml.parsing;

import android.content.Context;

import com.xinora.charadesdevinezlemot.R;

/** Reads premium categories 2 from res/xml/premium_category2.xml. */
public class PremiumCategory2Class extends PremiumCategory1Class {

	public PremiumCategory2Class(Context context) {
		super(context, R.xml.premium_category2);
	}
}
