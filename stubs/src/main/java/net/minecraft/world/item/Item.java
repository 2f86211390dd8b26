// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
public class Item {
    public final String descriptionId;
    public final FoodProperties food;
    public Item(Properties p) { descriptionId = (p.block ? "block." : "item.") + p.id.identifier().toString().replace(':', '.'); food = p.food; }
    /**
     * Only shrinks the stack here; the game also feeds the eater.
     */
    public ItemStack finishUsingItem(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) { if (food != null) stack.count--; return stack; }
    public static class Properties {
        private ResourceKey<Item> id;
        private FoodProperties food;
        private boolean block;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
        public Properties useBlockDescriptionPrefix() { block = true; return this; }
    }
}
