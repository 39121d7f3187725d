// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    private final String tabKey;
    public final List<Item> entries = new ArrayList<>(); // stand-in only

    public BuildCreativeModeTabContentsEvent(String tabKey) { this.tabKey = tabKey; } // stand-in only
    /**
     * Returns a String here, whereas NeoForge returns a ResourceKey.
     */
    public String getTabKey() { return tabKey; }
    public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
