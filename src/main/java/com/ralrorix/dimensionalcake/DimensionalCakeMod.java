/*
 * Runs at mod construction: for each cake type it queues seven bite-stage blocks with matching
 * block items, plus one food item, then a creative tab and the per-player memory attachment, and
 * binds every deferred register to the mod bus. Entries are built later by suppliers, so
 * references between entries are resolved by scanning a register's entries by path only when a
 * supplier runs. Two listeners follow: one adds the food-tab list to the vanilla food tab, the
 * other logs on server start whether exactly the expected recipes loaded.
 */
package com.ralrorix.dimensionalcake;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(DimensionalCakeMod.MOD_ID)
public class DimensionalCakeMod {

    public static final String MOD_ID = "dimensional_cake_rebuilt";
    public static final Logger LOGGER = LoggerFactory.getLogger(DimensionalCakeMod.MOD_ID);

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENTS = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, MOD_ID);

    /**
     * copyOnDeath carries the memory over to the respawned player, so saved return spots outlive a
     * death.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<CakeMemory>> CAKE_MEMORY = ATTACHMENTS.register(
            "cake_memory",
            () -> AttachmentType.builder(() -> CakeMemory.EMPTY)
                    .serialize(CakeMemory.CODEC)
                    .copyOnDeath()
                    .build()
    );

    // Bite stages of each cake block, in order; the last stage has no next block.
    private static final int[] STAGES = {0, 1, 2, 3, 4, 5, 7};

    /**
     * Both lists are filled only in the constructor, before any tab is built; each entry goes into
     * both lists.
     */
    private static final List<DeferredHolder<Item, ? extends Item>> TAB_ITEMS = new ArrayList<>();
    private static final List<DeferredHolder<Item, ? extends Item>> FOOD_TAB_ITEMS = new ArrayList<>();

    /**
     * Types are visited in enum order with the cake before its food item, so the tab reads
     * end_cake, end_cakes, nether_cake, nether_cakes, overworld_cake, overworld_cakes.
     */
    public DimensionalCakeMod(IEventBus modEventBus) {
        // Stage 0 registers first (cascade lambdas look up later stages lazily).
        for (CakeType type : CakeType.values()) {
            registerCake(type);
            registerCakesItem(type);
        }

        // The icon looks up "end_cake" by path and throws if no item has that path; displayItems
        // reads TAB_ITEMS each time the tab's contents are built.
        TABS.register("dimensional_cakes", () -> CreativeModeTab.builder()
                .title(Component.translatable("itemGroup." + MOD_ID))
                .icon(() -> new ItemStack(ITEMS.getEntries().stream()
                        .filter(e -> e.getId().getPath().equals("end_cake")).findFirst().orElseThrow().get()))
                .displayItems((params, output) -> TAB_ITEMS.forEach(item -> output.accept(new ItemStack(item.get()))))
                .build());

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        TABS.register(modEventBus);
        ATTACHMENTS.register(modEventBus);
        modEventBus.addListener(DimensionalCakeMod::addToVanillaTabs);
        // ServerStartedEvent is a game event, so this listener goes on the NeoForge game bus
        // rather than the mod bus.
        NeoForge.EVENT_BUS.addListener(DimensionalCakeMod::onServerStarted);
    }

    private static void onServerStarted(ServerStartedEvent event) {
        List<String> expected = List.of("ec_craft", "nc_craft", "oc_craft");
        List<String> loaded = event.getServer().getRecipeManager().getRecipes().stream()
                .map(RecipeHolder::id)
                .filter(id -> id.identifier().getNamespace().equals(MOD_ID))
                .map(id -> id.identifier().getPath())
                .sorted()
                .toList();
        // Both checks together mean exactly the expected three: loaded [ec_craft, nc_craft] fails
        // containsAll, and adding a fourth recipe of this mod fails the size check.
        if (loaded.containsAll(expected) && loaded.size() == expected.size()) {
            LOGGER.info("Loaded cake recipes: {}", loaded.stream().map(p -> MOD_ID + ":" + p).toList());
        } else {
            LOGGER.error("Cake recipes missing or unexpected. expected={}, loaded={}", expected, loaded);
        }
    }

    /**
     * For example END stage 0 gives "end_cake" and stage 7 gives "end_cake_7".
     */
    private static String stageName(CakeType type, int stage) {
        return type.id + "_cake" + (stage == 0 ? "" : "_" + stage);
    }

    private static void registerCake(CakeType type) {
        for (int i = 0; i < STAGES.length; i++) {
            int stage = STAGES[i];
            String name = stageName(type, stage);
            // Stage 5 points to stage 7 because STAGES skips 6; stage 7 gets null.
            String nextName = i + 1 < STAGES.length ? stageName(type, STAGES[i + 1]) : null;
            // If no block with nextName has been registered, orElseThrow fails when the supplier
            // is called, not now.
            Supplier<Block> next = nextName == null ? null
                    : () -> BLOCKS.getEntries().stream()
                            .filter(e -> e.getId().getPath().equals(nextName)).findFirst().orElseThrow().get();

            // noLootTable means breaking a stage drops nothing; hardness is 1.0 and explosion
            // resistance 10.0.
            BLOCKS.register(name, () -> new CakeBlock(BlockBehaviour.Properties.of()
                    .setId(key(Registries.BLOCK, name))
                    .mapColor(MapColor.NONE)
                    .sound(SoundType.SNOW)
                    .strength(1.0F, 10.0F)
                    .noOcclusion()
                    .noLootTable()
                    .isRedstoneConductor((state, level, pos) -> false), type, next));

            // Every stage gets a block item, found by the same path scan once the item supplier
            // runs.
            DeferredHolder<Item, BlockItem> item = ITEMS.register(name, () -> new BlockItem(
                    BLOCKS.getEntries().stream()
                            .filter(e -> e.getId().getPath().equals(name)).findFirst().orElseThrow().get(),
                    new Item.Properties().setId(key(Registries.ITEM, name)).useBlockDescriptionPrefix()));
            // Only the full cakes get tab entries; bitten stages are world-only.
            if (stage == 0) {
                TAB_ITEMS.add(item);
                FOOD_TAB_ITEMS.add(item);
            }
        }
    }

    private static void registerCakesItem(CakeType type) {
        String name = type.id + "_cakes";
        // FoodProperties gives nutrition 4, saturation 0.3, and true lets it be eaten even when
        // the player is full.
        DeferredHolder<Item, CakesItem> item = ITEMS.register(name, () -> new CakesItem(
                new Item.Properties().setId(key(Registries.ITEM, name))
                        .food(new FoodProperties(4, 0.3F, true)), type));
        TAB_ITEMS.add(item);
        FOOD_TAB_ITEMS.add(item);
    }

    private static void addToVanillaTabs(BuildCreativeModeTabContentsEvent event) {
        // The event fires once for each tab, and only the vanilla food tab receives the list.
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            FOOD_TAB_ITEMS.forEach(item -> event.accept(item.get()));
        }
    }

    private static <T> ResourceKey<T> key(ResourceKey<? extends Registry<T>> registry, String name) {
        // For example key(Registries.ITEM, "end_cakes") yields item id
        // dimensional_cake_rebuilt:end_cakes, which must match the name the entry is registered
        // under.
        return ResourceKey.create(registry, Identifier.fromNamespaceAndPath(MOD_ID, name));
    }
}
