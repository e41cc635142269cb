// Stand-in for Minecraft's Player; keeps the messages sent to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public Player(Level level, double x, double y, double z) { super(level, x, y, z); }

    /** Either hand holds the first slot here. */
    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(0); }

    public void m_213846_(Component message) { messages.add(message); }

    public Inventory m_150109_() { return inventory; }
}
