// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Never ticks, so no falling, merging or despawning.
 */
public class ItemEntity extends Entity {
	private ItemStack item;
	public ItemEntity(Level l, double x, double y, double z, ItemStack s) { super(l); setPos(x, y, z); item = s; }
	public ItemStack m_32055_() { return item; }
	public void m_32045_(ItemStack s) { item = s; }
	public void m_32060_() {}
}
