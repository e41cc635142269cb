// Stand-in for Forge's AttachCapabilitiesEvent; a capability provider is any object here.
package net.minecraftforge.event;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
    private final T object;
    private final Map<ResourceLocation, Object> capabilities;

    public AttachCapabilitiesEvent(T object, Map<ResourceLocation, Object> capabilities) {
        this.object = object;
        this.capabilities = capabilities;
    }

    public T getObject() { return object; }

    /**
     * A duplicate key overwrites here, whereas Forge throws on one.
     */
    public void addCapability(ResourceLocation key, Object provider) { capabilities.put(key, provider); }
}
