package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/** Stand-in for Forge's FMLJavaModLoadingContext. */
public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
}
