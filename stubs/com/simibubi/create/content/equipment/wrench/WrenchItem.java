// Stand-in for Create's WrenchItem: hands a click on an IWrenchable block to its onWrenched.
package com.simibubi.create.content.equipment.wrench;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

public class WrenchItem extends Item {
	public WrenchItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockState state = context.m_43725_().m_8055_(context.m_8083_());
		return state.m_60734_() instanceof IWrenchable w ? w.onWrenched(state, context) : InteractionResult.PASS;
	}
}
