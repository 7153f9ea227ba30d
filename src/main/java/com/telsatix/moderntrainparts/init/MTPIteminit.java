/*
 * Registers one standalone item, wire_item, made by WireItem::new; calling the empty register()
 * loads the class and so runs that registration.
 */
package com.telsatix.moderntrainparts.init;

import static com.telsatix.moderntrainparts.Moderntrainparts.registrate;

import com.telsatix.moderntrainparts.content.wire.WireItem;
import com.tterrag.registrate.util.entry.ItemEntry;

public class MTPIteminit {
	public static final ItemEntry<WireItem> WIRE_ITEM = registrate().item("wire_item", WireItem::new).register();

	public static void register() {
	}
}
