package com.ralrorix.dimensionalcake;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.StandInServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

/** A row a job, in order on one stand-in server (the mod registers once a JVM): commands, then what they print, in order. */
class DimensionalCakeTest {
    static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    static StandInServer host;

    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
        start registers the cakes and fills the tabs | start | 21 blocks, 24 items; Dimensional Cakes, icon [End Cake]: [End Cake, End Cakes, Nether Cake, Nether Cakes, Overworld Cake, Overworld Cakes]; food_and_drinks: [End Cake, End Cakes, Nether Cake, Nether Cakes, Overworld Cake, Overworld Cakes]; building_blocks: []
        recipe check | start; recheck | Loaded cake recipes: [dimensional_cake_rebuilt:ec_craft, dimensional_cake_rebuilt:nc_craft, dimensional_cake_rebuilt:oc_craft]; loaded=[]
        cake block bites | setblock the_nether 1 70 1 end_cake; tp the_nether 0 70 0 0 0; use 1 70 1; use 1 70 1; use 1 70 1; use 1 70 1; use 1 70 1; use 1 70 1; use 1 70 1; use 1 70 1; where | end_cake: SUCCESS; _5:; _7:; air: PASS; the_nether 0.0 70.0
        nether cake pocket | tp overworld 3 64 3 90 10; setblock overworld 29999999 200 5 nether_cake; use 29999999 200 5; where; use 29999983 118 8 | the_nether 2.9999982E7 119.0 7.0 90.0 10.0; nether=Spot[dimension=minecraft:overworld, x=3.0, y=64.0, z=3.0, yRot=90.0, xRot=10.0]; netherrack
        eating cakes | eat overworld_cakes; eat end_cake; eat nope | 0 left of 1; minecraft:overworld 0.5 64.0 0.5; overworld=Spot[dimension=minecraft:the_nether, x=2.9999982E7; no food; error
        end cake arrival | eat end_cakes; use 98 48 -2; setblock the_end 35 64 -7 stone; setblock the_end 35 60 -7 stone; tp overworld 0 64 0 0 0; eat end_cakes; setblock the_end 35 62 -7 stone; setblock the_end 35 64 -7 air; tp overworld 1 64 0 0 0; eat end_cakes | the_end 100.5 49.0 0.5; obsidian; the_end 35.79 65.0; the_end 35.79 63.0; end=Spot[dimension=minecraft:overworld, x=1.0
        fit refuses fluid, fire and weak floors | setblock the_end 35 63 -7 water; tp overworld 0 64 0 0 0; eat end_cakes; setblock the_end 35 63 -7 soul_fire; tp overworld 0 64 0 0 0; eat end_cakes; setblock the_end 35 63 -7 air; setblock the_end 35 62 -7 campfire; tp overworld 0 64 0 0 0; eat end_cakes | end 100.5; end 100.5; end 100.5
        home trip | tp overworld 10.5 70 10.5 45 5; setblock overworld 10 69 10 stone; eat end_cakes; eat end_cakes; eat end_cakes; setblock overworld 10 69 10 air; eat end_cakes; tp the_nether 50 70 50 0 0; eat overworld_cakes; eat overworld_cakes | overworld 10.5 70.0 10.5 45.0 5.0; end=Spot[dimension=minecraft:overworld, x=10.5; overworld 0.5; overworld 0.5; overworld 0.5
        cake from the other dimension | tp the_nether 20 70 20 0 0; eat end_cakes | 1; minecraft:the_nether 20.0 70.0 20.0
        memory kept over death and relog | tp overworld 20.5 70 20.5 0 0; setblock overworld 20 69 20 stone; eat end_cakes; die; tp the_end 0 100 0 0 0; relog; eat end_cakes | overworld 0.5 64.0 0.5 0.0 0.0 [CakeMemory; x=20.5; saved; overworld 20.5 70.0
        search stays in the border and logical height | tp overworld 30000000.5 70 0.5 0 0; setblock overworld 30000000 69 0 stone; eat end_cakes; eat end_cakes; tp the_nether 7.5 127 7.5 0 0; setblock the_nether 7 126 7 stone; eat overworld_cakes; eat overworld_cakes | the_end; overworld 0.5; overworld 0.5; overworld 0.5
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
        for (String part : printed.split("; ")) {
            assertTrue(out.contains(part), part + " is not in " + out);
            out = out.substring(out.indexOf(part) + part.length());
        }
    }
}
