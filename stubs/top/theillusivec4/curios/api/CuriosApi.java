// Replacement for Curios' CuriosApi: players' Curios inventories.
package top.theillusivec4.curios.api;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CuriosApi {
    /**
     * Inventories live in a static map here, whereas Curios keeps each one as a capability on the
     * entity.
     */
    private static final Map<Player, ICuriosItemHandler> INVENTORIES = new HashMap<>();

    /** Slot types by name, with their stacks. */
    public static void setCuriosInventory(Player player, Map<String, List<ItemStack>> slots) {
        Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
        slots.forEach((type, stacks) -> curios.put(type, () -> new IDynamicStackHandler() {
            public int getSlots() { return stacks.size(); }

            public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
        }));
        INVENTORIES.put(player, () -> curios);
    }

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(Player player) {
        return new LazyOptional<>(INVENTORIES.get(player));
    }

    /** The provider is the curio itself here. */
    public static ICurio createCurioProvider(ICurio curio) { return curio; }
}
