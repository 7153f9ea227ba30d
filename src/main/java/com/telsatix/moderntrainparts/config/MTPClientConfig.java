/*
 * Client config built on Create's ConfigBase, with one depth-0 group holding the wire hanger
 * spacing and a bulk storage height offset.
 */
package com.telsatix.moderntrainparts.config;

import com.simibubi.create.foundation.config.ConfigBase;

public class MTPClientConfig extends ConfigBase {
	public final ConfigGroup client = group(0, "client", Comments.client);
	/**
	 * Default 2, minimum 1.
	 */
	public final ConfigInt WIRE_HANGER_SPACING = i(2, 1, "wire_hanger_spacing", Comments.wireHangerSpacing);

	/**
	 * Default 0, allowed range -1 to 0, so the offset can only lower a bulk storage, never raise
	 * it.
	 */
	public final ConfigFloat BULKSTORAGE_RANDOMHEIGHT_OFFSET = f(0f, -1f, 0f, "bulkstorage_randomheight_offset", Comments.bulkstorageRandomheightOffset);

	@Override
	public String getName() {
		return "client";
	}

	private static class Comments {
		static String client = "Client-only settings for Modern Train Parts";
		static String wireHangerSpacing = "The spacing between wire hangers";
		static String bulkstorageRandomheightOffset = "When lowered the bulkstorages can end lower than a full block depending by how much its lowered";
	}
}
