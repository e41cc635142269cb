// Stand-in for Minecraft's Level: client or server side, and the entities added to it.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.Entity;

public record Level(boolean m_5776_, List<Entity> entities) {
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
