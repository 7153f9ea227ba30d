/*
 * Creates the Flywheel partial models for the wire and pantograph parts from paths under block/ in
 * the mod's namespace, so "wire/top" becomes moderntrainparts:block/wire/top. They are built when
 * the class loads, which calling the empty init() forces.
 */
package com.telsatix.moderntrainparts.init;

import com.telsatix.moderntrainparts.Moderntrainparts;
import com.jozufozu.flywheel.core.PartialModel;

public class MTPPartialModels {
	public static final PartialModel
			WIRE_HANGER = block("wire/hanger"),
			WIRE_TOP = block("wire/top"),
			WIRE_BTM = block("wire/btm"),
			WIRE_CORNER = block("wire/corner"),
			PANTOGRAPH_BASE = block("pantograph/base"),
			PANTOGRAPH_LOWER_ARM = block("pantograph/lower_arm"),
			PANTOGRAPH_UPPER_ARM = block("pantograph/upper_arm"),
			PANTOGRAPH_HEAD = block("pantograph/head");

	private static PartialModel block(String path) {
		return new PartialModel(Moderntrainparts.asResource("block/" + path));
	}

	public static void init() {
	}
}
