// Stand-in for Minecraft's ItemStack; a new one posts AttachCapabilitiesEvent, as with Forge.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    public final Map<ResourceLocation, Object> capabilities = new LinkedHashMap<>();
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        if (!m_41619_()) {
            MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
        }
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    public Item m_41720_() { return item; }

    public int m_41613_() { return count; }

    public void m_41764_(int count) { this.count = count; }

    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /**
     * The tag is not copied, whereas Minecraft's copy also copies the stack's tag.
     */
    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }

    public String m_41778_() {
        return "item." + BuiltInRegistries.f_257033_.getKey(item).toString().replace(':', '.');
    }

    public boolean m_150930_(Item other) { return item == other; }

    @Override
    public String toString() { return count + " " + item; }
}
