package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;

/** Replacement for Curios' ICurio. */
public interface ICurio {
    ItemStack getStack();
}
