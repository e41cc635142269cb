// Stand-in for Minecraft's Inventory: the 36 main slots; add fills empty ones up to the stack size.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    /**
     * Only empty slots are filled, whereas Minecraft's add first tops up matching stacks.
     */
    public void m_36054_(ItemStack stack) {
        for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                int moved = Math.min(stack.m_41613_(), stack.m_41720_().m_41459_());
                f_35974_.set(slot, new ItemStack(stack.m_41720_(), moved));
                stack.m_41764_(stack.m_41613_() - moved);
            }
        }
    }

    public int m_6643_() { return f_35974_.size(); }

    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }

    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
}
