package com.ralrorix.dimensionalcake;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.StandInServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

/** A row a job: commands to the one stand-in server (the mod registers once a JVM) and what they print, in order. */
class DimensionalCakeTest {
    static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    static StandInServer host;

    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
        start registers, fills tabs | start | 21 blocks, 24 items; Dimensional Cakes, icon [End Cake]: [End Cake, End Cakes, Nether Cake, Nether Cakes, Overworld Cake, Overworld Cakes]; food_and_drinks: [End Cake, End Cakes, Nether Cake, Nether Cakes, Overworld Cake, Overworld Cakes]; building_blocks: []
        recipe check | start; recheck | Loaded cake recipes: [dimensional_cake_rebuilt:ec_craft, dimensional_cake_rebuilt:nc_craft, dimensional_cake_rebuilt:oc_craft]; loaded=[]
        cake block bites | setblock the_nether 1 70 1 end_cake; tp the_nether 0 70 0 0 0; use 1 70 1; use 1 70 1; use 1 70 1; use 1 70 1; use 1 70 1; use 1 70 1; use 1 70 1; block the_nether 1 70 1; where | end_cake: SUCCESS; _1:; _2:; _3:; _4:; _5:; _7:; air; the_nether 0.0 70.0 0.0
        nether pocket | tp overworld 3 64 3 90 10; setblock overworld 29999999 200 5 nether_cake; use 29999999 200 5; where; block the_nether 29999983 118 8; setblock overworld 0 -50 0 nether_cake; tp overworld 0 64 0 0 0; use 0 -50 0; where | the_nether 2.9999982E7 119.0 7.0 90.0 10.0; nether=Spot[dimension=minecraft:overworld, x=3.0, y=64.0, z=3.0, yRot=90.0, xRot=10.0]; netherrack; the_nether 2.0 9.0 2.0
        eating cakes | eat overworld_cakes; eat end_cake; use 9 9 9; eat nope | 0 left of 1; overworld 0.5 64.0 0.5; overworld=Spot[dimension=minecraft:the_nether, x=2.0; no food; air: PASS; error
        end arrival | eat end_cakes; block the_end 98 48 -2; setblock the_end 35 64 -7 stone; setblock the_end 35 60 -7 stone; tp overworld 0 64 0 0 0; eat end_cakes; setblock the_end 35 62 -7 stone; setblock the_end 35 64 -7 air; tp overworld 1 64 0 0 0; eat end_cakes | the_end 100.5 49.0 0.5; obsidian; the_end 35.79 65.0 -6.27; the_end 35.79 63.0 -6.27; end=Spot[dimension=minecraft:overworld, x=1.0
        fit rules | setblock the_end 35 63 -7 water; tp overworld 0 64 0 0 0; eat end_cakes; setblock the_end 35 63 -7 soul_fire; tp overworld 0 64 0 0 0; eat end_cakes; setblock the_end 35 63 -7 air; setblock the_end 35 62 -7 magma_block; tp overworld 0 64 0 0 0; eat end_cakes; setblock the_end 35 62 -7 campfire; tp overworld 0 64 0 0 0; eat end_cakes | the_end 100.5; the_end 100.5; the_end 100.5; the_end 100.5
        home trip | tp overworld 10.5 70 10.5 45 5; setblock overworld 10 69 10 stone; eat end_cakes; eat end_cakes; eat end_cakes; setblock overworld 10 69 10 air; eat end_cakes; tp the_nether 50 70 50 0 0; eat overworld_cakes; eat overworld_cakes | overworld 10.5 70.0 10.5 45.0 5.0; end=Spot[dimension=minecraft:overworld, x=10.5; 1; minecraft:overworld 0.5; 1; minecraft:overworld 0.5; 1; minecraft:overworld 0.5
        wrong dimension | tp the_nether 20 70 20 0 0; eat end_cakes | 1; minecraft:the_nether 20.0 70.0 20.0
        memory kept | tp overworld 20.5 70 20.5 0 0; setblock overworld 20 69 20 stone; eat end_cakes; die; tp the_end 0 100 0 0 0; relog; eat end_cakes | overworld 0.5 64.0 0.5 0.0 0.0 [CakeMemory; x=20.5; saved; 1; minecraft:overworld 20.5 70.0 20.5
        search bounds | tp overworld 30000000.5 70 0.5 0 0; setblock overworld 30000000 69 0 stone; eat end_cakes; eat end_cakes; tp the_nether 7.5 127 7.5 0 0; setblock the_nether 7 126 7 stone; eat overworld_cakes; eat overworld_cakes | the_end; 1; minecraft:overworld 0.5; 1; minecraft:overworld 0.5; 1; minecraft:overworld 0.5
        """)
    void job(String name, String commands, String printed) throws Exception {
        if (host == null) {
            System.setOut(new PrintStream(PRINTED, true));
            System.setErr(System.out);
            host = new StandInServer(DimensionalCakeMod.class);
        }
        int from = commands.startsWith("start") ? 0 : PRINTED.size();
        for (String command : commands.split("; ")) {
            if (command.equals("recheck")) {
                NeoForge.EVENT_BUS.post(new ServerStartedEvent(new MinecraftServer(new RecipeManager(List.of()))));
            } else if (!command.equals("start")) {
                System.out.println(host.run(command.replaceAll(" (\\w+_cakes?)$", " dimensional_cake_rebuilt:$1")));
            }
        }
        String out = PRINTED.toString().substring(from);
        assertTrue(Pattern.compile(String.join(".*", List.of(printed.split("; ")).stream().map(Pattern::quote).toList()), Pattern.DOTALL).matcher(out).find(), out);
    }
}
