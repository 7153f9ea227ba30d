// Stand-in for Forge's CombinedInvWrapper: item handlers seen as one.
package net.minecraftforge.items.wrapper;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class CombinedInvWrapper implements IItemHandlerModifiable {
	protected final IItemHandlerModifiable[] itemHandler;
	public CombinedInvWrapper(IItemHandlerModifiable... h) { itemHandler = h; }
	// f on the handler holding global slot i, with its local slot.
	private <R> R at(int i, BiFunction<IItemHandlerModifiable, Integer, R> f, R out) {
		for (IItemHandlerModifiable h : itemHandler) {
			if (i >= 0 && i < h.getSlots()) return f.apply(h, i);
			i -= h.getSlots();
		}
		return out;
	}
	/**
	 * Summed on each call here, so resized handlers show; Forge fixes the count at construction.
	 */
	public int getSlots() { return Arrays.stream(itemHandler).mapToInt(IItemHandler::getSlots).sum(); }
	public ItemStack getStackInSlot(int i) { return at(i, IItemHandler::getStackInSlot, ItemStack.f_41583_); }
	public void setStackInSlot(int i, ItemStack s) { at(i, (h, j) -> { h.setStackInSlot(j, s); return null; }, null); }
	public ItemStack insertItem(int i, ItemStack s, boolean sim) { return at(i, (h, j) -> h.insertItem(j, s, sim), s); }
	public ItemStack extractItem(int i, int n, boolean sim) { return at(i, (h, j) -> h.extractItem(j, n, sim), ItemStack.f_41583_); }
	public int getSlotLimit(int i) { return at(i, IItemHandler::getSlotLimit, 0); }
	public boolean isItemValid(int i, ItemStack s) { return at(i, (h, j) -> h.isItemValid(j, s), false); }
}
