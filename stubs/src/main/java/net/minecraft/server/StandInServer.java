// Stand-in for the host, Minecraft's server with NeoForge's loader: loads the mod as NeoForge would, then one player acts through typed commands.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.registries.*;

public final class StandInServer {
    private static final Gson GSON = new Gson();
    private final MinecraftServer server;
    private final Map<String, String> lang;
    private ServerPlayer player;

    public StandInServer(Class<?> mod) throws Exception {
        String id = mod.getAnnotation(net.neoforged.fml.common.Mod.class).value();
        if (!read(mod, "/META-INF/neoforge.mods.toml").contains("modId=\"" + id + "\"")) throw new IllegalStateException("mods.toml lacks " + id);
        IEventBus bus = BusBuilder.builder().build();
        mod.getConstructor(IEventBus.class).newInstance(bus);
        bus.post(new RegisterEvent());
        System.out.println("registered " + mine(Registries.BLOCK, id) + " blocks, " + mine(Registries.ITEM, id) + " items");
        lang = GSON.fromJson(read(mod, "/assets/" + id + "/lang/en_us.json"), Map.class);
        for (CreativeModeTab tab : Registry.of(Registries.CREATIVE_MODE_TAB).values.values()) {
            List<ItemStack> items = new ArrayList<>();
            tab.displayItems.accept(null, items::add);
            System.out.println("tab " + lang.get(tab.title.key()) + ", icon " + names(List.of(tab.icon.get())) + ": " + names(items));
        }
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.BUILDING_BLOCKS)) {
            System.out.println("tab " + tab.identifier() + ": " + names(bus.post(new BuildCreativeModeTabContentsEvent(tab)).entries));
        }
        List<RecipeHolder> recipes = new ArrayList<>();
        for (var root : Collections.list(mod.getClassLoader().getResources("data"))) {
            Path data = Path.of(root.toURI());
            for (Path file : Files.walk(data).filter(f -> data.relativize(f).toString().matches("\\w+/recipe/\\w+\\.json")).toList()) {
                var recipe = Identifier.fromNamespaceAndPath(data.relativize(file).getName(0).toString(), file.getFileName().toString().replace(".json", ""));
                String result = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("result").get("id").getAsString();
                if (Registry.of(Registries.ITEM).values.containsKey(Identifier.parse(result))) recipes.add(new RecipeHolder(ResourceKey.create(Registries.RECIPE, recipe)));
                else System.out.println("error: recipe " + recipe + " makes " + result + ", no registered item");
            }
        }
        server = new MinecraftServer(new RecipeManager(recipes));
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
        player = new ServerPlayer(server.overworld(), new Vec3(0, 64, 0), 0, 0);
        System.out.println("joined: " + where());
    }

    public static void main(String[] args) throws Exception {
        StandInServer host = new StandInServer(Class.forName(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) System.out.println(host.run(line));
    }

    /** Runs one command and returns the line it prints. */
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "setblock":
                    level(a[1]).setBlock(pos(a, 2), known(Registries.BLOCK, a[5]).defaultBlockState(), 3);
                    return "set " + a[5];
                case "block":
                    return id(level(a[1]).getBlockState(pos(a, 2)));
                case "tp":
                    player.teleport(new TeleportTransition(level(a[1]), new Vec3(num(a[2]), num(a[3]), num(a[4])), Vec3.ZERO, (float) num(a[5]), (float) num(a[6]), p -> {}));
                    return where();
                case "use":
                    BlockState state = player.level().getBlockState(pos(a, 1));
                    return "use " + id(state) + ": " + state.useWithoutItem(player.level(), player, new BlockHitResult(pos(a, 1)));
                case "eat":
                    Item item = known(Registries.ITEM, a[1]);
                    if (item.food == null) return a[1] + " is no food and can't be eaten";
                    return "ate " + a[1] + ", " + item.finishUsingItem(new ItemStack(item), player.level(), player).count + " left of 1; " + where();
                case "where":
                    return where();
                case "die":
                    ServerPlayer born = new ServerPlayer(server.overworld(), Vec3.atBottomCenterOf(server.overworld().getRespawnData().pos()), 0, 0);
                    player.attachments.forEach((type, value) -> { if (type.copyOnDeath) born.attachments.put(type, value); });
                    player = born;
                    return "respawned: " + where();
                case "relog":
                    String saved = where().replaceFirst("[^{]*", "");
                    ServerPlayer back = new ServerPlayer(player.level(), new Vec3(player.getX(), player.getY(), player.getZ()), player.getYRot(), player.getXRot());
                    GSON.fromJson(saved, Map.class).forEach((key, value) -> {
                        AttachmentType<?> type = known(NeoForgeRegistries.ATTACHMENT_TYPES, (String) key);
                        back.attachments.put(type, type.serializer.codec().decoder().apply(value));
                    });
                    player = back;
                    return "saved " + saved + ", loaded: " + where();
                default:
                    return "error: unknown command " + a[0];
            }
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    /** Place, facing, and the serializable attachments written through their codecs. */
    private String where() {
        Map<String, Object> saved = new TreeMap<>();
        player.attachments.forEach((type, value) -> {
            if (type.serializer != null) saved.put(Registry.of(NeoForgeRegistries.ATTACHMENT_TYPES).getKey(type).toString(), ((AttachmentType) type).serializer.codec().encoder().apply(value));
        });
        return player + " " + GSON.toJson(saved);
    }

    private ServerLevel level(String id) { return found(server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(id))), id); }
    private static <T> T known(ResourceKey<? extends Registry<T>> registry, String id) { return found(Registry.of(registry).values.get(Identifier.parse(id)), id); }

    private static <T> T found(T value, String id) {
        if (value == null) throw new IllegalArgumentException("unknown " + id);
        return value;
    }

    private static long mine(ResourceKey<? extends Registry<?>> registry, String namespace) {
        return Registry.of((ResourceKey) registry).values.keySet().stream().filter(id -> ((Identifier) id).getNamespace().equals(namespace)).count();
    }

    private static String id(BlockState state) { return Registry.of(Registries.BLOCK).getKey(state.getBlock()).toString(); }
    private static BlockPos pos(String[] a, int i) { return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }
    private static double num(String s) { return Double.parseDouble(s); }
    private List<String> names(List<ItemStack> stacks) { return stacks.stream().map(s -> lang.getOrDefault(s.item.descriptionId, s.item.descriptionId)).toList(); }

    /** A missing file reads as {}, which declares no mod and names nothing. */
    private static String read(Class<?> mod, String path) throws IOException {
        try (InputStream in = mod.getResourceAsStream(path)) { return in == null ? "{}" : new String(in.readAllBytes()); }
    }
}
