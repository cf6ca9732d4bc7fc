package module.datanew;

import java.util.List;

/** A premium category: its name, description and words. */
public class PremiumCategory {
	public String name;
	public String description;
	public List<String> questionlist;
}
