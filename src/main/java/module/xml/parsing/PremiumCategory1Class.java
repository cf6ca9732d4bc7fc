/*
 * Reads one premium set by running the inherited parser on the set's own resource, then copying
 * each parsed Category into a PremiumCategory. premiumCategoryXmlParsing must be called before
 * premiumCategoryList is read. Subclasses change only the resource id.
 */
package module.xml.parsing;

import android.content.Context;

import com.xinora.charadesdevinezlemot.R;

import java.util.ArrayList;
import java.util.List;

import module.datanew.Category;
import module.datanew.PremiumCategory;

/**
 * Reads premium categories 1 from res/xml/premium_category1.xml, written as the free categories
 * are, into premiumCategoryList.
 */
public class PremiumCategory1Class extends NormalClass {

	public List<PremiumCategory> premiumCategoryList = new ArrayList<PremiumCategory>();

	public PremiumCategory1Class(Context context) {
		this(context, R.xml.premium_category1);
	}

	PremiumCategory1Class(Context context, int xml) {
		super(context, xml);
	}

	public void premiumCategoryXmlParsing() {
		normalXmlParsing();
		for (Category category : listdata) {
			PremiumCategory premium = new PremiumCategory();
			premium.name = category.name;
			premium.description = category.description;
			// Holds the same list object as the Category's, not a copy.
			premium.questionlist = category.questionslist;
			premiumCategoryList.add(premium);
		}
	}
}
