/*
 * Locates the pouch for the mod's handlers: isPouch matches stacks by registry key, and findPouch
 * searches Curios slots first when Curios is loaded, then the main inventory list, returning an
 * empty stack when neither holds a pouch. hasEmptySlot tells ItemPouchofunknown whether to try the
 * inventory before dropping items.
 */
package com.dradefen.pouchofunknown_reborn.Utils;

import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class ItemUtils {
    public static final ResourceLocation POUCH_ID = ResourceLocation.fromNamespaceAndPath("pouchofunknown_reborn",
            "pouch");

    public static boolean isPouch(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        ResourceLocation name = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // The key must equal the "pouch" entry ItemLoader registers in this namespace;
        // Objects.equals also turns a null key into false.
        return Objects.equals(name, POUCH_ID);
    }

    /**
     * Returns the index of the first pouch in f_35974_, or -1 when there is none.
     */
    public static int getPouchSlot(Inventory playerInventory) {
        int result = -1;
        int slot = 0;
        // Advances for every slot, empty or not, so it stays equal to the slot index.
        for (ItemStack itemStack : playerInventory.f_35974_) {
            if (itemStack.m_41619_()) {
                slot++;
                continue;
            }
            if (isPouch(itemStack)) {
                result = slot;
                break;
            }
            slot++;
        }
        return result;
    }

    public static ItemStack findPouch(Player player) {
        if (ModList.get().isLoaded("curios")) {
            ItemStack fromCurios = getPouchFromCurios(player);
            if (!fromCurios.m_41619_()) {
                return fromCurios;
            }
        }

        // Only reached when Curios is absent or holds no pouch; the -1 sentinel becomes an empty
        // stack.
        int inventoryPouchIndex = getPouchSlot(player.m_150109_());
        if (inventoryPouchIndex == -1) {
            return ItemStack.f_41583_;
        }
        return player.m_150109_().m_8020_(inventoryPouchIndex);
    }

    private static ItemStack getPouchFromCurios(Player player) {
        // Every curio slot type is scanned and the first pouch wins; a player with no Curios
        // inventory yields an empty Optional and thus an empty stack.
        return CuriosApi.getCuriosInventory(player).map(handler -> {
            for (Map.Entry<String, ICurioStacksHandler> entry : handler.getCurios().entrySet()) {
                IDynamicStackHandler stacks = entry.getValue().getStacks();
                for (int i = 0; i < stacks.getSlots(); i++) {
                    ItemStack stack = stacks.getStackInSlot(i);
                    if (isPouch(stack)) {
                        return stack;
                    }
                }
            }
            return ItemStack.f_41583_;
        }).orElse(ItemStack.f_41583_);
    }

    /**
     * True as soon as any stack in f_35974_ is empty; no other inventory list is checked.
     */
    public static boolean hasEmptySlot(Inventory playerInventory) {
        for (ItemStack itemStack : playerInventory.f_35974_) {
            if (itemStack.m_41619_())
                return true;
        }
        return false;
    }
}
