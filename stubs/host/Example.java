// The example host, a stand-in for Forge and the game: loads the mod as Forge does, then plays a turn.
package host;

import com.dradefen.pouchofunknown_reborn.ItemLoader;
import com.dradefen.pouchofunknown_reborn.ItemPouchofunknown;
import com.dradefen.pouchofunknown_reborn.Pouchofunknown;
import com.dradefen.pouchofunknown_reborn.Utils.ItemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.darkhax.itemstages.Restriction;
import net.darkhax.itemstages.RestrictionManager;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import top.theillusivec4.curios.api.CuriosApi;

public class Example {
    public static Item vanilla(String name) {
        return BuiltInRegistries.f_257033_.register(ResourceLocation.fromNamespaceAndPath("minecraft", name),
                new Item(new Item.Properties()));
    }

    private static void pickup(Player player, ItemStack stack) {
        ItemEntity entity = new ItemEntity(player.m_9236_(), 0, 0, 0, stack);
        player.m_9236_().m_7967_(entity);
        // The host only posts the event and never moves the item into the inventory, whereas the
        // game does so unless the event is canceled.
        MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, entity));
    }

    private static void use(Player player) {
        ((ItemPouchofunknown) player.m_21120_(InteractionHand.MAIN_HAND).m_41720_()).m_7203_(player.m_9236_(),
                player, InteractionHand.MAIN_HAND);
    }

    public static void main(String[] args) {
        Item diamond = vanilla("diamond");
        Item tnt = vanilla("tnt");
        ModList.get().mods().addAll(List.of("itemstages", Pouchofunknown.class.getAnnotation(Mod.class).value()));
        IEventBus modBus = new IEventBus();
        new Pouchofunknown(new FMLJavaModLoadingContext(modBus));
        for (ResourceLocation tab : List.of(CreativeModeTabs.f_256869_,
                ResourceLocation.fromNamespaceAndPath("minecraft", "combat"))) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            System.out.println(tab + " tab: " + event.entries);
        }
        RestrictionManager.INSTANCE.addRestriction(new Restriction(diamond, "gems", true));
        RestrictionManager.INSTANCE.addRestriction(new Restriction(tnt, "explosives", true));
        Player player = new Player(new Level(false, new ArrayList<>()), 1, 64, 2);
        System.out.println("\nWith no pouch picks up 1 tnt; with one, uses it, picks up 3 and 2 diamond and an apple,"
                + " holds 68 tnt:");
        pickup(player, new ItemStack(tnt, 1));
        player.m_150109_().m_6836_(0, new ItemStack(ItemLoader.PouchOfUnknown.get(), 1));
        use(player);
        pickup(player, new ItemStack(diamond, 3));
        pickup(player, new ItemStack(diamond, 2));
        pickup(player, new ItemStack(vanilla("apple"), 1));
        player.m_150109_().m_6836_(5, new ItemStack(tnt, 68));
        // The host posts only the START phase, whereas the game posts START and END every tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        show(player);
        System.out.println("\nOn the client, reaches the stage gems and uses the pouch:");
        DistExecutor.dist = Dist.CLIENT;
        Minecraft.m_91087_().f_91074_ = player;
        RestrictionManager.INSTANCE.addStage(player, "gems");
        use(player);
        show(player);
        System.out.println("\nWith Curios, wears a second pouch and picks up 1 tnt:");
        ModList.get().mods().add("curios");
        ItemStack worn = new ItemStack(ItemLoader.PouchOfUnknown.get(), 1);
        CuriosApi.setCuriosInventory(player, Map.of("belt", List.of(worn)));
        pickup(player, new ItemStack(tnt, 1));
        show(player);
        System.out.println("\nFills all but one slot, reaches the stage explosives, uses the carried pouch:");
        for (int slot = 2; slot < 35; slot++) {
            player.m_150109_().m_6836_(slot, new ItemStack(diamond, 1));
        }
        RestrictionManager.INSTANCE.addStage(player, "explosives");
        use(player);
        System.out.println("messages: " + player.messages + "\non the ground: " + player.m_9236_().entities());
    }

    private static void show(Player player) {
        ItemStack pouch = ItemUtils.findPouch(player);
        List<Component> tooltip = new ArrayList<>();
        ((ItemPouchofunknown) pouch.m_41720_()).m_7373_(pouch, player.m_9236_(), tooltip, null);
        System.out.println("messages: " + player.messages + "\ninventory: "
                + player.m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_()).toList()
                + "\npouch found first: " + pouch.m_41783_() + "\ntooltip: " + tooltip);
        player.messages.clear();
    }
}
