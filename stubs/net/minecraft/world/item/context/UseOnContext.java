// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
	final Player player;
	final ItemStack stack;
	final BlockHitResult hit;
	public UseOnContext(Player p, InteractionHand h, BlockHitResult hit) { this(p, p.m_21120_(h), hit); }
	UseOnContext(Player p, ItemStack s, BlockHitResult h) { player = p; stack = s; hit = h; }
	/**
	 * Taken from the player; Minecraft's context keeps its own level and allows no player.
	 */
	public Level m_43725_() { return player.level(); }
	public ItemStack getItemInHand() { return stack; }
	public BlockPos m_8083_() { return hit.getBlockPos(); }
	public Direction m_43719_() { return hit.getDirection(); }
}
