// Replacement for Curios' ICurio.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;

public interface ICurio {
    ItemStack getStack();
}
