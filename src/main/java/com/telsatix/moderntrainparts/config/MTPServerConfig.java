/*
 * Server config built on Create's ConfigBase, with a depth-0 server group for container capacity
 * and depth-1 bulkstorage and wire groups. Fields are built in declaration order, so each value
 * lands under the group declared just before it. Names mix camelCase and snake_case, and those
 * strings are the keys stored in the config file, so renaming one changes the key.
 */
package com.telsatix.moderntrainparts.config;

import com.simibubi.create.foundation.config.ConfigBase;

public class MTPServerConfig extends ConfigBase {
	public final ConfigGroup server = group(0, "server", Comments.server);
	/**
	 * Stacks per block of container size; default 3, minimum 1.
	 */
	public final ConfigInt CONTAINER_CAPACITY = i(3, 1, "containerCapacity", Comments.containerCapacity);

	public final ConfigGroup bulkStorage = group(1, "bulkstorage", Comments.bulkstorage);
	/**
	 * Default 2 stacks per block of size, minimum 1.
	 */
	public final ConfigInt BULK_STORAGE_CAPACITY = i(2, 1, "bulkStorageCapacity", Comments.bulkCapacity);
	public final ConfigBool BULK_STORAGE_DROP = b(true, "bulkStorageDrop", Comments.bulkDrop);
	/**
	 * Tilt in degrees, limited to 0 through 90, default 45.
	 */
	public final ConfigInt BULK_STORAGE_DROP_ANGLE = i(45, 0, 90, "bulkStorageDropAngle", Comments.bulkAngle);
	/**
	 * Items dropped per tick, default 8, minimum 1.
	 */
	public final ConfigInt BULK_STORAGE_DROP_SPEED = i(8, 1, "bulkStorageDropSpeed", Comments.bulkSpeed);

	public final ConfigGroup wire = group(1, "wire", Comments.wire);
	/**
	 * Default 16, minimum 1.
	 */
	public final ConfigInt WIRE_LENGTH = i(16, 1, "wire_length", Comments.wireLength);
	/**
	 * Only a default of 5 is passed here, with no minimum or maximum.
	 */
	public final ConfigInt WIRE_TRACK_PL_HEIGHT = i(5, "wire_track_placement_height", Comments.wireTrackPlaceHeight);
	@Override
	public String getName() {
		return "server";
	}

	private static class Comments {
		static String server = "Configs for Modern Train Parts";
		static String bulkstorage = "Bulkstorage Configs";
		static String wire = "Wire Configs";
		static String  containerCapacity = "The total amount of stacks a container can hold per block in size.";
		static String bulkCapacity = "The total amount of stacks a bulk storage container can hold per block in size.";
		static String bulkAngle = "The angle where the bulkstorage starts dropping items when upside down";
		static String bulkDrop = "If the bulkstorage should drop items when upside down";
		static String bulkSpeed = "The speed at which the bulkstorage should drop items per tick";
		static String wireLength = "The maximal length a wire can go.";
		static String wireTrackPlaceHeight = "The height at which wires should be placed above the train tracks";
	}
}
