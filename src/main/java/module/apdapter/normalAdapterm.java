/*
 * Adapts a list of Category to the platform's one-line list item, putting each category's name in
 * the row's TextView.
 */
package module.apdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import module.datanew.Category;

/** Shows each free category's name on a tile. */
public class normalAdapterm extends ArrayAdapter<Category> {

	public normalAdapterm(Context context, List<Category> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super.getView inflates or reuses the row and fills it with the item's toString, so the
		// next line replaces that text with the name.
		TextView tile = (TextView) super.getView(position, convertView, parent);
		tile.setText(getItem(position).name);
		return tile;
	}
}
