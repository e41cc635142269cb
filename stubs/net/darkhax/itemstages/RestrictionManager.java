// Replacement for ItemStages' RestrictionManager: restrictions, and the stages players reached.
package net.darkhax.itemstages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record RestrictionManager(List<Restriction> restrictions, Map<Player, Set<String>> stages) {
    public static final RestrictionManager INSTANCE = new RestrictionManager(new ArrayList<>(), new HashMap<>());

    public void addRestriction(Restriction restriction) { restrictions.add(restriction); }

    public void addStage(Player player, String stage) {
        stages.computeIfAbsent(player, key -> new HashSet<>()).add(stage);
    }

    public Restriction getRestriction(Player player, ItemStack stack) {
        Set<String> reached = stages.getOrDefault(player, Set.of());
        for (Restriction restriction : restrictions) {
            if (stack.m_150930_(restriction.item()) && !reached.contains(restriction.stage())) {
                return restriction;
            }
        }
        return null;
    }
}
