/*
 * Pulls the category elements out of a compiled XML resource with the platform's pull parser and
 * collects them in listdata. The resource id defaults to normal_category. Subclasses pass their
 * own id through the package-private constructor, call normalXmlParsing, then convert listdata.
 */
package module.xml.parsing;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.xinora.charadesdevinezlemot.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import module.datanew.Category;

/**
 * Reads the free categories from res/xml/normal_category.xml into listdata: one category element
 * each, with its name, description and comma-separated words. The premium parsers read theirs
 * through it.
 */
public class NormalClass {

	Context context;
	int xml;
	/**
	 * Filled by normalXmlParsing. Each call appends, so a second call doubles the list.
	 */
	public List<Category> listdata = new ArrayList<Category>();

	public NormalClass(Context context) {
		this(context, R.xml.normal_category);
	}

	NormalClass(Context context, int xml) {
		this.context = context;
		this.xml = xml;
	}

	public void normalXmlParsing() {
		XmlResourceParser parser = context.getResources().getXml(xml);
		try {
			// Walks the events until END_DOCUMENT. Only start tags named category are read; other
			// tags and text are skipped.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && parser.getName().equals("category")) {
					Category category = new Category();
					category.name = parser.getAttributeValue(null, "name");
					category.description = parser.getAttributeValue(null, "description");
					// The words "Cat,Dog" give [Cat, Dog], and a space after a comma stays part of
					// the next word. A missing words attribute returns null, so split throws and
					// parsing stops at the catch below.
					category.questionslist = Arrays.asList(parser.getAttributeValue(null, "words").split(","));
					listdata.add(category);
				}
			}
		} catch (Exception e) {
			// A failure is logged and ends the walk. Categories added before it stay in listdata.
			Log.e("NormalClass", "category xml", e);
		}
		// Runs after a caught failure too.
		parser.close();
	}
}
