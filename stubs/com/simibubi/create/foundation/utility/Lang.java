// Stand-in for Create's Lang.
package com.simibubi.create.foundation.utility;

public class Lang {
	public static LangBuilder builder(String id) { return new LangBuilder(id); }
	public static LangBuilder text(String s) { return builder("create").text(s); }
}
