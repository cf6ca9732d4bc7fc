package module.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps the chosen category's name, description and words, so each screen reads what home set.
 */
public class Session {

	SharedPreferences pref;

	public Session(Context context) {
		pref = context.getSharedPreferences("session", Context.MODE_PRIVATE);
	}

	public void setCategoryName(String name) {
		pref.edit().putString("categoryName", name).commit();
	}

	public String getCategoryName() {
		return pref.getString("categoryName", "");
	}

	public void setCategoryDescription(String description) {
		pref.edit().putString("categoryDescription", description).commit();
	}

	public String getCategoryDescription() {
		return pref.getString("categoryDescription", "");
	}

	// the words are kept one a line
	public void setQuestionList(List<String> questionList) {
		pref.edit().putString("questionList", TextUtils.join("\n", questionList)).commit();
	}

	public List<String> getQuestionList() {
		return Arrays.asList(pref.getString("questionList", "").split("\n"));
	}
}
