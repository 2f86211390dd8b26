// Host stand-in.
package net.minecraft.world.item;
import java.util.function.*;
import net.minecraft.network.chat.Component;
public record CreativeModeTab(Component title, Supplier<ItemStack> icon, BiConsumer<Object, Consumer<ItemStack>> displayItems) {
    /**
     * The stub starts from a tab with null fields, while the real builder() returns a Builder.
     */
    public static CreativeModeTab builder() { return new CreativeModeTab(null, null, null); }
    public CreativeModeTab title(Component title) { return new CreativeModeTab(title, icon, displayItems); }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return new CreativeModeTab(title, icon, displayItems); }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemStack>> displayItems) { return new CreativeModeTab(title, icon, displayItems); }
    /**
     * The stub returns this same record, while the real build() creates a new tab.
     */
    public CreativeModeTab build() { return this; }
}
