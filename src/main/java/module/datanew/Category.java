package module.datanew;

import java.util.List;

/** A free category: its name, description and words. */
public class Category {
	public String name;
	public String description;
	public List<String> questionslist;
}
