package net.darkhax.itemstages;

import net.minecraft.world.item.Item;

/** Replacement for ItemStages' Restriction: an item held back until a stage. */
public record Restriction(Item item, String stage, boolean shouldPreventPickup) {
}
