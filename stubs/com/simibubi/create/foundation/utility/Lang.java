// Stand-in for Create's Lang: starts LangBuilders.
package com.simibubi.create.foundation.utility;

public class Lang {
	public static LangBuilder builder(String modid) {
		return new LangBuilder(modid);
	}

	public static LangBuilder text(String text) {
		return builder("create").text(text);
	}
}
