// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level, x, y, z);
        this.stack = stack;
    }

    public ItemStack m_32055_() { return stack; }

    /**
     * This prints count, item and position, whereas Minecraft's shows type, id and level.
     */
    @Override
    public String toString() { return stack + " at " + m_20185_() + ", " + m_20186_() + ", " + m_20189_(); }
}
