// Replacement for ItemStages' Restriction: an item held back until a stage.
package net.darkhax.itemstages;

import net.minecraft.world.item.Item;

public record Restriction(Item item, String stage, boolean shouldPreventPickup) {
}
