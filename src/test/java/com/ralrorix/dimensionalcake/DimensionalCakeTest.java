/*
 * Each row types its commands into the host one by one and prints every reply, then requires its
 * expected fragments to appear, in that order, within what was printed since the row began. Stdout
 * and stderr both go into one shared buffer. Later rows rely on the blocks, player position and
 * attached data that earlier rows left behind, and JUnit runs the rows in source order.
 */
package com.ralrorix.dimensionalcake;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

/** A row a job, in order on one server as the mod registers once a JVM: commands | printed. */
class DimensionalCakeTest {
    /**
     * This buffer only grows, so each row slices it from the size it had when the row started.
     */
    static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    static MinecraftServer host;

    /**
     * With '|' as the delimiter, commas stay inside one column, as in the first row's name.
     */
    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
        start, recipe check | where | Dimensional Cakes, icon [End Cake]: [End Cake, End Cakes, Nether Cake, Nether Cakes, Overworld Cake, Overworld Cakes]; food_and_drinks: [End Cake, End Cakes, Nether Cake, Nether Cakes, Overworld Cake, Overworld Cakes]; building_blocks: []; Loaded cake recipes; Cake recipes missing or unexpected. expected=[ec_craft, nc_craft, oc_craft], loaded=[]
        cake block in other dimension | setblock the_nether 0 0 0 end_cake; tp the_nether 0 70 0 0 0; use 0 0 0; use 0 0 0; use 0 0 0; use 0 0 0; use 0 0 0; use 0 0 0; use 0 0 0; use 0 0 0; where | end_cake: SUCCESS; _5:; _7:; air: PASS; the_nether 0.0 70.0; spots={}
        nether cake | tp overworld 3 64 3 90 10; setblock overworld 29999999 200 5 nether_cake; use 29999999 200 5; where; use 29999983 118 8 | the_nether 2.9999982E7 119.0 7.0 90.0 10.0; nether=Spot[dimension=minecraft:overworld, x=3.0, y=64.0, z=3.0, yRot=90.0, xRot=10.0]; netherrack
        cakes item | eat overworld_cakes; eat end_cake | 0 left; minecraft:overworld 0.5 64.0 0.5; overworld=Spot[dimension=minecraft:the_nether; no food
        end cake | eat end_cakes; use 98 48 -2; setblock the_end 35 60 -7 stone; setblock the_end 35 64 -7 stone; tp overworld 1 63 0 45 5; eat end_cakes | the_end 100.5 49.0 0.5; obsidian; the_end 35.79 65.0 -6.27; end=Spot[dimension=minecraft:overworld, x=1.0
        home trip | setblock overworld 1 62 0 stone; eat end_cakes; eat end_cakes; setblock overworld 1 62 0 air; eat end_cakes; tp the_nether 50 70 50 0 0; eat overworld_cakes; tp overworld 2 64 2 0 0; eat overworld_cakes | overworld 1.0 63.0 0.0 45.0 5.0; end=Spot[dimension=minecraft:overworld, x=1.0; the_end; overworld 0.5; overworld 0.5; left; overworld 2.0
        memory kept | setblock overworld 1 62 0 stone; tp overworld 1 63 0 0 0; eat end_cakes; die; tp the_end 0 100 0 0 0; relog; eat end_cakes | x=1.0; saved; overworld 1.0 63.0
        search bounds | setblock the_nether 5 126 5 stone; tp the_nether 5 127 5 11 0; eat overworld_cakes; eat overworld_cakes; setblock overworld 5 -65 5 stone; tp overworld 5 -64 5 22 0; eat nether_cakes; eat nether_cakes; setblock overworld 29999990 63 0 stone; tp overworld 29999990 64 0 33 0; eat end_cakes; eat end_cakes | 64.0 0.5 11.0; 64.0 0.5 11.0; 9.0 7.0 22.0; 64.0 0.5 22.0; 64.0 0.5 33.0
        fit rules | setblock the_end 35 58 -7 stone; setblock the_end 35 62 -7 fire; setblock the_end 35 65 -7 water; setblock the_end 35 67 -7 magma_block; eat end_cakes | left; the_end 100.5
        """)
    void job(String name, String commands, String printed) throws Exception {
        // This offset is taken before the host starts, so the first row also checks what start
        // prints, such as the tab listings.
        int from = PRINTED.size();
        if (host == null) {
            // Autoflush makes each println land in the buffer at once; setting err after out sends
            // errors to the same buffer.
            System.setOut(new PrintStream(PRINTED, true));
            System.setErr(System.out);
            host = MinecraftServer.start(DimensionalCakeMod.class);
            // A second started event, for a server with no recipes, makes the mod's recipe check
            // print loaded=[] after the success printed during start, as the first row expects.
            NeoForge.EVENT_BUS.post(new ServerStartedEvent(new MinecraftServer(new RecipeManager(List.of()))));
        }
        for (String command : commands.split("; ")) {
            // A trailing name ending in _cake or _cakes gets the mod's namespace: eat end_cakes
            // becomes eat dimensional_cake_rebuilt:end_cakes, while use 0 0 0 is left alone.
            System.out.println(host.run(command.replaceAll(" (\\w+_cakes?)$", " dimensional_cake_rebuilt:$1")));
        }
        String out = PRINTED.toString().substring(from);
        for (String part : printed.split("; ")) {
            assertTrue(out.contains(part), part + " not in " + out);
            // Searching resumes after each match, so order counts, and a fragment listed twice,
            // like overworld 0.5 in home trip, must appear twice.
            out = out.substring(out.indexOf(part) + part.length());
        }
    }
}
