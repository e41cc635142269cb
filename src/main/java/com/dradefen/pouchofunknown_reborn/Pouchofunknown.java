/*
 * Sets up the mod and moves stacks that ItemStages stops a player from picking up into the pouch.
 * The constructor registers this instance on the Forge bus, and the creative-tab listener and item
 * register on the mod bus; the pickup and tick handlers, both at highest priority, hand restricted
 * stacks to tryStoreIntoPouch, which writes the tag layout ItemPouchofunknown reads back. With
 * Curios loaded, pouch stacks also get a curio capability.
 */
package com.dradefen.pouchofunknown_reborn;

import com.dradefen.pouchofunknown_reborn.Utils.ItemUtils;

import java.util.ArrayList;

import net.darkhax.itemstages.Restriction;
import net.darkhax.itemstages.RestrictionManager;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICurio;

@Mod("pouchofunknown_reborn")
public class Pouchofunknown {

    private static final Logger LOGGER = LogManager.getLogger();

    public Pouchofunknown(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Needed for the @SubscribeEvent instance methods on the game bus to receive events.
        MinecraftForge.EVENT_BUS.register(this);
        modEventBus.addListener(EventPriority.NORMAL, false, BuildCreativeModeTabContentsEvent.class,
                this::onBuildCreativeTab);
        // Without this the deferred register never fires and the pouch item does not exist.
        ItemLoader.ITEMS.register(modEventBus);
    }

    @SubscribeEvent
    public void onBuildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(ItemLoader.PouchOfUnknown.get());
        }

    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerPickupItem(EntityItemPickupEvent event) {
        ItemStack itemStack = event.getItem().m_32055_();
        Player player = event.getEntity();
        Restriction restriction = RestrictionManager.INSTANCE.getRestriction(player, itemStack);
        LOGGER.info("pickup restriction: {}", restriction);
        // Unrestricted pickups pass through untouched; only pickups ItemStages prevents are taken
        // over.
        if (restriction == null || !restriction.shouldPreventPickup()) {
            return;
        }
        // The pickup is cancelled and m_146870_ is called on the ground entity whatever
        // tryStoreIntoPouch returns; a failed store only changes the message to "none".
        event.setCanceled(true);
        event.getItem().m_146870_();
        if (tryStoreIntoPouch(player, itemStack)) {
            player.m_213846_(Component.m_237110_("message.pouchofunknown_reborn.pickup",
                    itemStack.m_41613_(), Component.m_237115_(itemStack.m_41778_())));
        } else {
            player.m_213846_(Component.m_237115_("message.pouchofunknown_reborn.none"));
        }
        event.getItem().m_146870_();
    }

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<ItemStack> event) {
        // Curios is optional, so nothing is attached and no Curios API is touched when it is
        // absent.
        if (!ModList.get().isLoaded("curios")) {
            return;
        }
        if (!event.getObject().m_150930_(ItemLoader.PouchOfUnknown.get())) {
            return;
        }

        // The curio's stack is the pouch stack itself, which lets the pouch sit in a curio slot,
        // where findPouch looks first.
        event.addCapability(ResourceLocation.fromNamespaceAndPath("pouchofunknown_reborn", "pouch_curio"),
                CuriosApi.createCurioProvider(new ICurio() {
                    public ItemStack getStack() {
                        return event.getObject();
                    }
                }));
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Acts once per tick in the START phase and only on the server side, the same side check
        // the pouch item uses.
        if (event.phase != TickEvent.Phase.START) {
            return;
        }
        Player player = event.player;
        if (player.m_9236_().m_5776_()) {
            return;
        }
        ItemStack pouchStack = ItemUtils.findPouch(player);
        if (pouchStack.m_41619_()) {
            return;
        }

        Inventory inv = player.m_150109_();
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack itemStack = inv.m_8020_(i);
            if (itemStack.m_41619_() || ItemUtils.isPouch(itemStack)) {
                continue;
            }

            Restriction restriction = RestrictionManager.INSTANCE.getRestriction(player, itemStack);
            if (restriction == null || !restriction.shouldPreventPickup()) {
                continue;
            }

            // A copy is stored and the slot cleared only on success, so a failed store leaves the
            // item where it was.
            ItemStack toStore = itemStack.m_41777_();
            if (tryStoreIntoPouch(player, toStore)) {
                inv.m_6836_(i, ItemStack.f_41583_);
                player.m_213846_(Component.m_237110_("message.pouchofunknown_reborn.pickup",
                        toStore.m_41613_(), Component.m_237115_(toStore.m_41778_())));
            }
        }
    }

    /**
     * Merges a stack into the first pouch findPouch returns, and reports false only for an empty
     * stack or when no pouch is found.
     */
    private static boolean tryStoreIntoPouch(Player player, ItemStack itemStack) {
        if (itemStack.m_41619_()) {
            return false;
        }
        ItemStack pouchStack = ItemUtils.findPouch(player);
        if (pouchStack.m_41619_()) {
            return false;
        }

        CompoundTag pouchTag = pouchStack.m_41784_();
        // The item's numeric registry id keys its entry; e.g. id 42 gives child compound "42"
        // holding the amount.
        int id = BuiltInRegistries.f_257033_.m_7447_(itemStack.m_41720_());
        String key = String.valueOf(id);
        CompoundTag itemTag = pouchTag.m_128469_(key);
        // Existing entries just add the count: 10 stored plus 5 picked up gives 15.
        if (!itemTag.m_128456_()) {
            itemTag.m_128405_("amount", itemTag.m_128451_("amount") + itemStack.m_41613_());
        } else {
            CompoundTag newItemTag = new CompoundTag();
            newItemTag.m_128405_("amount", itemStack.m_41613_());
            pouchTag.m_128365_(key, newItemTag);
            // The top-level amount counts entries, so it grows only when a new child compound is
            // created.
            pouchTag.m_128405_("amount", pouchTag.m_128451_("amount") + 1);

            int[] oldInts = pouchTag.m_128465_("items");
            ArrayList<Integer> list = new ArrayList<>();
            for (int old : oldInts) {
                list.add(old);
            }
            // Keeps an id listed once even when only its child compound had been removed.
            if (!list.contains(id)) {
                list.add(id);
            }
            int[] newInts = new int[list.size()];
            for (int index = 0; index < list.size(); index++) {
                newInts[index] = list.get(index);
            }
            pouchTag.m_128385_("items", newInts);
        }
        return true;
    }
}
