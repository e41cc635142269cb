// Stand-in for Forge's DeferredRegister: registers its entries when handed the mod bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String modId, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId, new ArrayList<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> entry = new RegistryObject<>();
        entries.add(() -> entry.value = registry.register(ResourceLocation.fromNamespaceAndPath(modId, name),
                factory.get()));
        return entry;
    }

    /**
     * Every entry is registered at once and the bus is ignored, whereas Forge waits for the bus's
     * registry event.
     */
    public void register(IEventBus modEventBus) { entries.forEach(Runnable::run); }
}
