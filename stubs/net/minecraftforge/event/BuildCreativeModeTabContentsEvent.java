// Stand-in for Forge's BuildCreativeModeTabContentsEvent: a tab and what it was given.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    public final List<ItemLike> entries = new ArrayList<>();
    private final ResourceLocation tabKey;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }

    /**
     * Forge's returns a ResourceKey rather than a location.
     */
    public ResourceLocation getTabKey() { return tabKey; }

    public void m_246326_(ItemLike item) { entries.add(item); }
}
