// Stand-in for Create's WrenchItem.
package com.simibubi.create.content.equipment.wrench;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;

public class WrenchItem extends Item {
	public WrenchItem(Properties p) { super(p); }
	/**
	 * Sneak-wrenching is not handled, unlike Create.
	 */
	public InteractionResult m_6225_(UseOnContext c) { var s = c.m_43725_().m_8055_(c.m_8083_()); return s.m_60734_() instanceof IWrenchable w ? w.onWrenched(s, c) : InteractionResult.PASS; }
}
