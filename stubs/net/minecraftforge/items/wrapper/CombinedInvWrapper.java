// Stand-in for Forge's CombinedInvWrapper: several item handlers seen as one, slots numbered in order.
package net.minecraftforge.items.wrapper;

import java.util.Arrays;
import java.util.function.BiFunction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class CombinedInvWrapper implements IItemHandlerModifiable {
    protected final IItemHandlerModifiable[] itemHandler;

    public CombinedInvWrapper(IItemHandlerModifiable... itemHandler) {
        this.itemHandler = itemHandler;
    }

    // Applies action to the handler that holds the global slot, with the slot's index inside it.
    private <R> R at(int slot, BiFunction<IItemHandlerModifiable, Integer, R> action, R outside) {
        for (IItemHandlerModifiable handler : itemHandler) {
            if (slot >= 0 && slot < handler.getSlots())
                return action.apply(handler, slot);
            slot -= handler.getSlots();
        }
        return outside;
    }

    public int getSlots() {
        return Arrays.stream(itemHandler).mapToInt(IItemHandler::getSlots).sum();
    }

    public ItemStack getStackInSlot(int slot) {
        return at(slot, IItemHandler::getStackInSlot, ItemStack.f_41583_);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        at(slot, (h, s) -> {
            h.setStackInSlot(s, stack);
            return null;
        }, null);
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return at(slot, (h, s) -> h.insertItem(s, stack, simulate), stack);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return at(slot, (h, s) -> h.extractItem(s, amount, simulate), ItemStack.f_41583_);
    }

    public int getSlotLimit(int slot) {
        return at(slot, IItemHandler::getSlotLimit, 0);
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return at(slot, (h, s) -> h.isItemValid(s, stack), false);
    }
}
