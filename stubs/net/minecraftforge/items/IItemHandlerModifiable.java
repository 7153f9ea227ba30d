// Stand-in for Forge's IItemHandlerModifiable: settable slots.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public interface IItemHandlerModifiable extends IItemHandler { void setStackInSlot(int i, ItemStack s); }
