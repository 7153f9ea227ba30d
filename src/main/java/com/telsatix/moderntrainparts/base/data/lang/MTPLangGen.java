/*
 * Registers the English text that data generation writes for the mod: the bulk storage scroll,
 * status and fill labels, the names of the bulk storage, pantograph and wire blocks and of the
 * wire item, and the creative tab title.
 */
package com.telsatix.moderntrainparts.base.data.lang;

import com.tterrag.registrate.providers.RegistrateLangProvider;

public class MTPLangGen {
	public static void generate(RegistrateLangProvider prov) {
		prov.add("moderntrainparts.bulkstorage.scrolltitle", "Content Height");
		prov.add("moderntrainparts.bulkstorage.scrollvaluetitle", "Height");
		// The %s is a format slot that takes the held value when the text is built.
		prov.add("moderntrainparts.bulkstorage.status", "Holds: %s");
		prov.add("moderntrainparts.bulkstorage.filledpercent", "Filled: ");
		prov.add("block.moderntrainparts.bulk_storage", "Bulk Storage");
		prov.add("block.moderntrainparts.pantograph", "Pantograph");
		prov.add("block.moderntrainparts.wire", "Wire");
		prov.add("item.moderntrainparts.wire_item", "Wire");
		prov.add("itemGroup.moderntrainparts.base", "Modern Train Parts");
	}
}
