// Stand-in for Create's AllTags: block tags bound from data/create/tags/blocks/*.json.
package com.simibubi.create;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class AllTags {
	public enum AllBlockTags {
		COPYCAT_ALLOW, COPYCAT_DENY;

		public final TagKey<Block> tag = BlockTags.create(new ResourceLocation("create", name().toLowerCase()));

		public boolean matches(Block block) {
			return tag.contains(BuiltInRegistries.f_256975_.getKey(block));
		}

		public boolean matches(BlockState state) {
			return matches(state.m_60734_());
		}
	}
}
