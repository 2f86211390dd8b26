// Host stand-in: start() loads the mod as NeoForge would; a player acts through typed commands.
package net.minecraft.server;
import java.nio.file.*;
import java.util.*;
import com.google.gson.Gson;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.*;
public class MinecraftServer {
    private static final Gson GSON = new Gson();
    /**
     * Only the three vanilla dimensions exist here; the game also loads dimensions that data packs
     * add.
     */
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final RecipeManager recipes;
    private ServerPlayer player;
    public MinecraftServer(RecipeManager recipes) {
        this.recipes = recipes;
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, -64, 384, 384));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, 0, 256, 128));
        levels.put(Level.END, new ServerLevel(this, Level.END, 0, 256, 256));
    }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public RecipeManager getRecipeManager() { return recipes; }
    public static MinecraftServer start(Class<?> mod) throws Exception {
        String id = mod.getAnnotation(net.neoforged.fml.common.Mod.class).value();
        if (!read(mod, "/META-INF/neoforge.mods.toml").contains("modId=\"" + id + "\"")) throw new IllegalStateException(id + " is not in mods.toml");
        IEventBus bus = BusBuilder.builder().build();
        // The mod gets a fresh bus and a single RegisterEvent, where NeoForge posts one
        // RegisterEvent per registry.
        mod.getConstructor(IEventBus.class).newInstance(bus);
        bus.post(new DeferredRegister.RegisterEvent());
        Map<String, String> lang = GSON.fromJson(read(mod, "/assets/" + id + "/lang/en_us.json"), Map.class);
        for (CreativeModeTab tab : Registry.of(Registries.CREATIVE_MODE_TAB).values.values()) {
            List<ItemStack> items = new ArrayList<>();
            // displayItems gets null parameters here, where the game passes ItemDisplayParameters.
            tab.displayItems().accept(null, items::add);
            System.out.println("tab " + lang.get(tab.title().key()) + ", icon " + names(lang, List.of(tab.icon().get())) + ": " + names(lang, items));
        }
        for (var tab : List.of(CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.BUILDING_BLOCKS)) {
            System.out.println("tab " + tab.identifier() + ": " + names(lang, bus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(tab)).entries));
        }
        List<RecipeHolder> recipes = new ArrayList<>();
        for (var root : Collections.list(mod.getClassLoader().getResources("data"))) {
            // Recipes are only checked for a registered result item; the game parses and loads the
            // whole recipe.
            for (Path file : Files.walk(Path.of(root.toURI())).filter(f -> f.toString().matches(".*/data/\\w+/recipe/\\w+\\.json")).toList()) {
                String recipe = file.getParent().getParent().getFileName() + ":" + file.getFileName().toString().replace(".json", "");
                String result = (String) ((Map<?, ?>) GSON.fromJson(Files.readString(file), Map.class).get("result")).get("id");
                if (Registry.of(Registries.ITEM).values.containsKey(Identifier.parse(result))) recipes.add(new RecipeHolder(new ResourceKey<>(Identifier.parse(recipe))));
                else System.out.println("error: recipe " + recipe + " makes no item " + result);
            }
        }
        MinecraftServer server = new MinecraftServer(new RecipeManager(recipes));
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.server.ServerStartedEvent(server));
        server.player = new ServerPlayer(server.overworld(), new Vec3(0, 64, 0), 0, 0);
        System.out.println(server.where());
        return server;
    }
    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(Class.forName(args[0]));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(server.run(in.nextLine()));
    }
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "setblock" -> level(a[1]).setBlock(pos(a, 2), Registry.of(Registries.BLOCK).values.get(Identifier.parse(a[5])).defaultBlockState(), 3);
                case "block" -> { return Registry.of(Registries.BLOCK).getKey(level(a[1]).getBlockState(pos(a, 2)).getBlock()).toString(); }
                case "tp" -> player.teleport(new net.minecraft.world.level.portal.TeleportTransition(level(a[1]), new Vec3(num(a[2]), num(a[3]), num(a[4])), Vec3.ZERO, (float) num(a[5]), (float) num(a[6]), p -> {}));
                case "use" -> {
                    var state = player.level().getBlockState(pos(a, 1));
                    return "used " + Registry.of(Registries.BLOCK).getKey(state.getBlock()) + ": " + state.useWithoutItem(player.level(), player, new BlockHitResult(pos(a, 1)));
                }
                case "eat" -> {
                    Item item = Registry.of(Registries.ITEM).values.get(Identifier.parse(a[1]));
                    if (item.food == null) return a[1] + " is no food";
                    // Eating finishes at once here; in the game a food item finishes only after
                    // its use duration.
                    return "ate, " + item.finishUsingItem(new ItemStack(item), player.level(), player).count + " left; " + where();
                }
                case "die" -> {
                    // Always respawns at the overworld spawn, where the game would use the
                    // player's own respawn point if one is set.
                    ServerPlayer born = new ServerPlayer(overworld(), Vec3.atBottomCenterOf(overworld().getRespawnData().pos()), 0, 0);
                    player.attachments.forEach((type, value) -> { if (type.keptOnDeath()) born.attachments.put(type, value); });
                    player = born;
                }
                case "relog" -> {
                    Map<AttachmentType<?>, Object> saved = new HashMap<>();
                    player.attachments.forEach((type, value) -> { if (type.serializer() != null) saved.put(type, ((AttachmentType) type).serializer().encoder().apply(value)); });
                    player = new ServerPlayer(player.level(), player.at.position(), player.getYRot(), player.getXRot());
                    saved.forEach((type, value) -> player.attachments.put(type, type.serializer().decoder().apply(value)));
                    System.out.println("saved " + saved.values());
                }
                case "where" -> {}
                default -> throw new IllegalArgumentException();
            }
            return where();
        } catch (RuntimeException e) { return "error: " + line; }
    }
    private String where() { return player + " " + player.attachments.values(); }
    private ServerLevel level(String id) { return Objects.requireNonNull(getLevel(new ResourceKey<>(Identifier.parse(id)))); }
    private static BlockPos pos(String[] a, int i) { return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }
    private static double num(String s) { return Double.parseDouble(s); }
    private static List<String> names(Map<String, String> lang, List<ItemStack> stacks) { return stacks.stream().map(s -> lang.getOrDefault(s.item.descriptionId, s.item.descriptionId)).toList(); }
    private static String read(Class<?> mod, String path) throws Exception {
        try (var in = mod.getResourceAsStream(path)) { return in == null ? "{}" : new String(in.readAllBytes()); }
    }
}
