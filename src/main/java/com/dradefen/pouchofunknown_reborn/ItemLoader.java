/*
 * Creates the Forge deferred item register for the pouchofunknown_reborn namespace and registers
 * one entry, "pouch", built by ItemPouchofunknown's constructor; the mod constructor attaches
 * ITEMS to the mod bus.
 */
package com.dradefen.pouchofunknown_reborn;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemLoader {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            "pouchofunknown_reborn");
    public static final RegistryObject<Item> PouchOfUnknown = ITEMS.register("pouch", ItemPouchofunknown::new);
}
