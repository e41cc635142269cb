/*
 * Captures everything the example host prints during one run of its main method, then checks that
 * text in pieces. The pieces cover pouch registration and tab placement, filling by pickups and
 * ticks, giving back on use, tooltips, Curios wearing, and lang coverage. The run happens once,
 * before all tests, so every test that reads the output shares that single run, and no test
 * replays the turn.
 */
package com.dradefen.pouchofunknown_reborn;

import static org.junit.jupiter.api.Assertions.*;

import host.Example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.type.capability.ICurio;

/** The jobs, as the example host plays and prints them. */
class PouchofunknownTest {
    private static String played;

    @BeforeAll
    static void play() {
        // The console stream is saved so printing goes back to it once the run has been captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Example.main(new String[0]);
        System.setOut(out);
        played = printed.toString();
    }

    private static void assertPlayed(String text) {
        // The whole captured text is the failure message, so a failing check shows what was
        // actually printed.
        assertTrue(played.contains(text), played);
    }

    @Test
    void loadRegistersThePouch() {
        // This relies on the registry object having been filled while main ran in play.
        Item pouch = ItemLoader.PouchOfUnknown.get();
        assertEquals("pouchofunknown_reborn:pouch", pouch.toString());
        assertInstanceOf(ItemPouchofunknown.class, pouch);
        // m_41459_ is the item's maximum stack size, so the pouch must not stack.
        assertEquals(1, pouch.m_41459_());
    }

    @Test
    void toolsTabAloneGetsThePouch() {
        // The newline ties both lines together, so the combat tab must follow directly and be
        // empty.
        assertPlayed("tools_and_utilities tab: [pouchofunknown_reborn:pouch]\nminecraft:combat tab: []");
    }

    @Test
    void pickupAndTickFillThePouch() {
        assertPlayed("[message.pouchofunknown_reborn.none, ");
        // Both diamond pickups happen while diamond is still held back until the stage gems.
        assertPlayed("pickup[3, item.minecraft.diamond], message.pouchofunknown_reborn.pickup[2, item.minecraft.");
        // The tag prints in insertion order because the stub keeps a LinkedHashMap, so key order
        // is part of this check.
        assertPlayed("inventory: [1 pouchofunknown_reborn:pouch]\n"
                + "pouch found first: {0={amount=5}, amount=2, items=[0, 1], 1={amount=68}}");
    }

    @Test
    void useGivesBackWhatIsAllowed() {
        assertPlayed("none, message.pouchofunknown_reborn.nocanget, ");
        // The apple lies at the origin, where pickup spawned it; the tnt lies at the player's
        // constructor position 1, 64, 2.
        assertPlayed("get[1], message.pouchofunknown_reborn.full]\non the ground: [1 minecraft:apple at 0.0, 0.0, 0.0, "
                + "4 minecraft:tnt at 1.0, 64.0, 2.0]");
        assertPlayed("get[1]]\ninventory: [1 pouchofunknown_reborn:pouch, 5 minecraft:diamond]\n"
                + "pouch found first: {amount=1, items=[1], 1={amount=68}}");
    }

    @Test
    void tooltipCountsWhatTheClientPlayerMayTake() {
        // These are two separate substrings, so their order in the output is not tested.
        assertPlayed("pouch[2], tooltip.pouchofunknown_reborn.retrievable[2]]");
        assertPlayed("pouch[1], tooltip.pouchofunknown_reborn.retrievable[0]]");
    }

    @Test
    void wornPouchIsACurioAndFoundFirst() {
        assertPlayed("pouch, 5 minecraft:diamond]\npouch found first: {1={amount=1}, amount=1, items=[1]}");
        ItemStack pouch = new ItemStack(ItemLoader.PouchOfUnknown.get(), 1);
        ResourceLocation key = ResourceLocation.fromNamespaceAndPath("pouchofunknown_reborn", "pouch_curio");
        // The curio must hand back the very stack it was attached to, compared by identity.
        assertSame(pouch, ((ICurio) pouch.capabilities.get(key)).getStack());
        assertEquals(0, new ItemStack(Example.vanilla("ring"), 1).capabilities.size());
    }

    @Test
    void langHasEveryKeyTheTurnShows() throws Exception {
        // The path is resolved against the working directory, so the test must run from the
        // project root.
        String lang = Files.readString(Path.of("src/main/resources/assets/pouchofunknown_reborn/lang/en_us.json"));
        // Only the key is matched; arguments in brackets are left out because \w stops at the
        // bracket.
        Matcher key = Pattern.compile("(message|tooltip)\\.pouchofunknown_reborn\\.\\w+").matcher(played);
        while (key.find()) {
            assertTrue(lang.contains('"' + key.group() + '"'), key.group());
        }
        // Item names never appear in the played text, so this key is checked on its own.
        assertTrue(lang.contains("\"item.pouchofunknown_reborn.pouch\""));
    }
}
