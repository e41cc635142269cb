/*
 * Defines the pouch item, which hands back stored items and shows their counts in a tooltip. Its
 * tag holds an "items" int array of numeric registry ids, a child compound per id keyed by the id
 * string with that item's "amount", and a top-level "amount" of entries, the layout
 * Pouchofunknown.tryStoreIntoPouch writes. Entries are released or counted as retrievable only
 * while ItemStages applies no pickup-preventing restriction for the player.
 */
package com.dradefen.pouchofunknown_reborn;

import com.dradefen.pouchofunknown_reborn.Utils.ItemUtils;

import java.util.ArrayList;
import java.util.List;

import net.darkhax.itemstages.Restriction;
import net.darkhax.itemstages.RestrictionManager;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.Nullable;

public class ItemPouchofunknown extends Item {
    public ItemPouchofunknown() {
        super(new Properties().m_41487_(1));
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemStack = playerIn.m_21120_(handIn);
        // Only the server hands items out.
        if (worldIn.m_5776_()) {
            return InteractionResultHolder.m_19098_(itemStack);
        }
        // A pouch that never stored anything has no tag and gets the same message as one with
        // nothing releasable.
        if (itemStack.m_41783_() == null) {
            playerIn.m_213846_(Component.m_237115_("message.pouchofunknown_reborn.nocanget"));
            return InteractionResultHolder.m_19098_(itemStack);
        }
        CompoundTag itemtag = itemStack.m_41783_();
        int[] ints = itemtag.m_128465_("items");
        int num = 0;
        boolean full = false;
        // The array was read once before looping, so reassigning ints below does not change what
        // is iterated.
        for (int i : ints) {
            CompoundTag childTag = itemtag.m_128469_(String.valueOf(i));
            if (!childTag.m_128456_()) {
                int amount = childTag.m_128451_("amount");
                // The numeric id is mapped back through the same registry tryStoreIntoPouch took
                // it from, and the whole stored amount becomes one stack.
                Item item = BuiltInRegistries.f_257033_.m_7942_(i);
                ItemStack newStack = new ItemStack(item, amount);
                Restriction restriction = RestrictionManager.INSTANCE.getRestriction(playerIn, newStack);
                if (restriction == null || !restriction.shouldPreventPickup()) {
                    // What the main inventory does not take is dropped at the player's feet.
                    if (ItemUtils.hasEmptySlot(playerIn.m_150109_())) {
                        playerIn.m_150109_().m_36054_(newStack);
                    }
                    // newStack now holds what the inventory did not absorb, or everything when no
                    // slot was empty.
                    if (!newStack.m_41619_()) {
                        ItemEntity itemEntity = new ItemEntity(worldIn, playerIn.m_20185_(), playerIn.m_20186_(),
                                playerIn.m_20189_(), newStack);
                        worldIn.m_7967_(itemEntity);
                        full = true;
                    }

                    // The released entry is removed and the top-level amount drops by one, undoing
                    // the increment made when it was first stored.
                    itemtag.m_128473_(String.valueOf(i));
                    itemtag.m_128405_("amount", itemtag.m_128451_("amount") - 1);
                    ints = itemtag.m_128465_("items");
                    ArrayList<Integer> remainingIds = new ArrayList<>();
                    for (int value : ints) {
                        remainingIds.add(value);
                    }
                    // The cast selects remove(Object), deleting the id value rather than an index;
                    // with ids [5, 42], removing 42 leaves [5].
                    remainingIds.remove((Object) i);
                    itemStack.m_41783_().m_128408_("items", remainingIds);
                    num++;
                }
            }

        }
        // num counts released entries, not items: 64 of one allowed item plus 3 of another reports
        // 2.
        if (num != 0) {
            playerIn.m_213846_(Component.m_237110_("message.pouchofunknown_reborn.get", num));
        } else {
            playerIn.m_213846_(Component.m_237115_("message.pouchofunknown_reborn.nocanget"));
        }

        if (full) {
            playerIn.m_213846_(Component.m_237115_("message.pouchofunknown_reborn.full"));
        }
        return InteractionResultHolder.m_19098_(itemStack);
    }

    /**
     * A missing tag shows zero for both lines; without a client player every entry with a positive
     * amount also counts as retrievable.
     */
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        CompoundTag itemtag = stack.m_41783_();
        int totalNum = 0;
        int retrievableNum = 0;

        if (itemtag != null) {
            Player player = getClientPlayer();
            int[] ints = itemtag.m_128465_("items");
            for (int i : ints) {
                CompoundTag childTag = itemtag.m_128469_(String.valueOf(i));
                if (childTag.m_128456_() || childTag.m_128451_("amount") <= 0) {
                    continue;
                }
                totalNum++;
                if (player == null) {
                    retrievableNum++;
                    continue;
                }
                Item item = BuiltInRegistries.f_257033_.m_7942_(i);
                ItemStack sample = new ItemStack(item, 1);
                Restriction restriction = RestrictionManager.INSTANCE.getRestriction(player, sample);
                if (restriction == null || !restriction.shouldPreventPickup()) {
                    retrievableNum++;
                }
            }
        }

        tooltip.add(Component.m_237110_("tooltip.pouchofunknown_reborn.pouch", totalNum));
        tooltip.add(
                Component.m_237110_("tooltip.pouchofunknown_reborn.retrievable", retrievableNum));
    }

    /**
     * The nested supplier runs only on the client distribution, keeping the Minecraft class off
     * other sides, where this returns null.
     */
    @Nullable
    private static Player getClientPlayer() {
        return DistExecutor.unsafeCallWhenOn(Dist.CLIENT,
                () -> () -> Minecraft.m_91087_().f_91074_);
    }
}
