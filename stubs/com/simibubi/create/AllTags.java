// Stand-in for Create's AllTags.
package com.simibubi.create;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public class AllTags {
	public enum AllBlockTags {
		COPYCAT_ALLOW, COPYCAT_DENY;
		public final TagKey<Block> tag = BlockTags.create(new ResourceLocation("create", name().toLowerCase()));
		public boolean matches(Block b) { return tag.contains(BuiltInRegistries.f_256975_.getKey(b)); }
	}
}
