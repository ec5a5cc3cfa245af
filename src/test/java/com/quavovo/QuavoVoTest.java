/*
 * Checks that the loaded mod registers its two structures and its locate commands, and that each
 * structure starts only on a peak high enough and draws the blocks expected there. placedStart
 * finds a start on a height-1000 hill at the origin; its x and z then seat one peak of chosen
 * height, so a single spot serves generation, drawing, saving and locate. Hills are {x, z, top}
 * arrays, and the data map decides which structures a world knows. The closing helpers turn a
 * start into its first piece, draw a piece over its whole box and read boxes back as lists.
 */
package com.quavovo;

import static java.util.stream.Collectors.counting;
import static java.util.stream.Collectors.groupingBy;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.*;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the mod as the stand-in server does: loaded from fabric.mod.json, in worlds of hills made from its data.
 */
class QuavoVoTest {
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private static final class_2680 CAVE_AIR = class_2246.field_10543.method_9564();
    private static final class_2680 LAVA = class_2246.field_10164.method_9564();
    private static final class_2680 STONE = class_2246.STONE.method_9564();

    @BeforeAll
    static void loadMod() throws Exception {
        Main.loadMod();
    }

    @Test
    void modRegistersItsTypesAndCommands() throws Exception {
        for (String name : List.of("mountain_cave", "volcano")) {
            // Both registries must hold each name under the mod's namespace; field_41146 is also
            // where a saved piece's id is looked up below.
            assertNotNull(class_7923.field_41147.get(new class_2960(QuavoVo.MOD_ID, name)));
            assertNotNull(class_7923.field_41146.get(new class_2960(QuavoVo.MOD_ID, name)));
        }
        // In a world whose data has no entry for them, both commands run and say so.
        List<String> out = new ArrayList<>();
        class_2168 console = Main.console(Main.world(List.of(), Map.of()), 4, text -> out.add(text.getString()));
        assertEquals(0, Main.dispatcher().execute("locate mountaincave", console));
        assertEquals(0, Main.dispatcher().execute("locate volcano", console));
        assertEquals(List.of("Mountain cave structure is not registered.", "Volcano structure is not registered."), out);
    }

    @Test
    void mountainCavesCarveAFunnelIntoPeaksOf135() throws Exception {
        class_2338 peak = placedStart("mountain_cave").position();
        int x = peak.x(), z = peak.z();
        // A peak of 134 gives no start while 135 gives one at the peak itself, so 135 is the least
        // height accepted at this spot.
        assertTrue(Main.generate(world("mountain_cave", x, z, 134), 16).isEmpty());
        class_3218 world = world("mountain_cave", x, z, 135);
        class_3195.class_7150 start = Main.generate(world, 16).get(0);
        assertEquals(new class_2338(x, 135, z), start.position());
        // Under the peak, the open mouth is air from 134 up, and cave air runs down to 93, with
        // stone left at 92 as the floor.
        for (int y = 134; y <= 145; y++) assertEquals(AIR, block(world, x, y, z));
        for (int y = 93; y <= 133; y++) assertEquals(CAVE_AIR, block(world, x, y, z));
        assertEquals(STONE, block(world, x, 92, z));
        assertEquals(CAVE_AIR, block(world, x + 2, 93, z));
        assertEquals(STONE, block(world, x + 4, 93, z));
        // Drawn chunk by chunk or in one go, the funnel is the same.
        class_3443 piece = piece(start);
        // The generated world and a fresh one with the same hill must match block for block,
        // compared in the x, y, z order that blocks() produces.
        assertEquals(drawn(piece, world("mountain_cave", x, z, 135)), blocks(world, piece.getBoundingBox()));
    }

    @Test
    void volcanoesRaiseABlackstoneConeOnPeaksOf125() throws Exception {
        class_2338 base = placedStart("volcano").position();
        int x = base.x(), z = base.z();
        assertTrue(Main.generate(world("volcano", x, z, 124), 16).isEmpty());
        class_3218 world = world("volcano", x, z, 125);
        class_3195.class_7150 start = Main.generate(world, 16).get(0);
        assertEquals(new class_2338(x, 125, z), start.position());
        // All five blackstones, from the most to the least common.
        Map<class_2248, Long> counts = blocks(world, piece(start).getBoundingBox()).stream()
                .collect(groupingBy(class_2680::block, counting()));
        // Each of the five must appear: an absent one maps to null, and the sort then throws,
        // failing the test.
        List<Long> blackstones = Stream.of(class_2246.field_23869, class_2246.field_23873, class_2246.field_23874,
                class_2246.field_23875, class_2246.field_23880).map(counts::get).toList();
        assertEquals(blackstones.stream().sorted(Comparator.reverseOrder()).toList(), blackstones);
        // A lava lake in the top rows under the rim, cave air in the core below.
        for (int y = 141; y <= 149; y++) assertEquals(LAVA, block(world, x, y, z));
        assertTrue(IntStream.rangeClosed(80, 140).filter(y -> block(world, x, y, z).equals(CAVE_AIR)).count() > 55);
        // Four above the base, one slice of the outer slope is lava.
        int spillway = 0;
        for (int degree = 0; degree < 360; degree++) {
            // For each whole degree, walk in from radius 18 by half blocks at y 129 and judge the
            // first block that is not air; at 90 degrees x rounds to 0 and only z moves.
            for (double r = 18; r >= 0; r -= 0.5) {
                class_2680 state = block(world, x + (int) Math.round(r * Math.cos(Math.toRadians(degree))), 129,
                        z + (int) Math.round(r * Math.sin(Math.toRadians(degree))));
                if (state.equals(AIR)) continue;
                if (state.equals(LAVA)) spillway++;
                break;
            }
        }
        assertTrue(spillway > 10 && spillway < 40, spillway + " degrees of spillway");
        // Each ore's cluster at its own depth in the shaft wall.
        class_2248[] ores = {class_2246.field_10418, class_2246.field_10212, class_2246.field_27120, class_2246.field_10571,
                class_2246.field_10080, class_2246.field_10090, class_2246.field_10442, class_2246.field_10013};
        for (int i = 0; i < ores.length; i++) {
            // Ore i is looked for 6 + 5i below the base: coal at 119, and emerald (i = 7) at 84.
            int y = 125 - 6 - 5 * i;
            class_2680 ore = ores[i].method_9564();
            // d runs over the 169 cells of a 13 by 13 square around the shaft: d = 0 is (-6, -6)
            // and d = 168 is (6, 6); at least five cells must be the ore.
            assertTrue(IntStream.range(0, 169).filter(d -> block(world, x + d / 13 - 6, y, z + d % 13 - 6).equals(ore)).count() >= 5);
        }
        // On the slope, the base ring is filled with blackstone down to the ground.
        int filled = 0;
        for (int[] direction : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
            // Step in from radius 18 along the axis until the base level is not air; a lava hit
            // marks the spillway and is skipped.
            int r = 18;
            while (block(world, x + r * direction[0], 125, z + r * direction[1]).equals(AIR)) r--;
            if (block(world, x + r * direction[0], 125, z + r * direction[1]).equals(LAVA)) continue;
            // Blackstone must reach down to the stone at 125 - r, one block lower per block out
            // from the peak: r = 18 checks 124 to 108, then stone at 107.
            for (int y = 124; y > 125 - r; y--) {
                assertEquals(class_2246.field_23869.method_9564(), block(world, x + r * direction[0], y, z + r * direction[1]));
            }
            assertEquals(STONE, block(world, x + r * direction[0], 125 - r, z + r * direction[1]));
            filled++;
        }
        assertTrue(filled >= 3);
    }

    @Test
    void savedPiecesLoadBackAtTheSamePlace() throws Exception {
        for (String name : List.of("mountain_cave", "volcano")) {
            class_3443 piece = piece(placedStart(name));
            // save passes the null context on to the piece's own writer; the id and box entries
            // come from the shared save code.
            class_2487 nbt = piece.save(null);
            // The id string is split at its colon back into namespace and path, and the piece type
            // found there loads the NBT.
            class_3443 loaded = class_7923.field_41146.get(new class_2960(nbt.getString("id"))).load(nbt);
            assertEquals(piece.getBoundingBox(), loaded.getBoundingBox());
            assertEquals(drawn(piece, Main.world(List.of(), Map.of())), drawn(loaded, Main.world(List.of(), Map.of())));
        }
    }

    @Test
    void locateFindsTheNearestStartByHorizontalDistance() throws Exception {
        for (String[] names : new String[][] {{"mountain_cave", "mountaincave"}, {"volcano", "volcano"}}) {
            class_2338 found = placedStart(names[0]).position();
            // Horizontal distance from the origin, truncated: x = 30, z = 40 gives 50, which
            // locate must both return and print.
            int x = found.x(), z = found.z(), distance = (int) Math.sqrt(x * x + z * z);
            // The only peak high enough for either structure; spawn stands below it.
            class_3218 world = Main.world(List.of(new int[] {x, z, 140}), Main.data("structure"));
            List<class_2561> out = new ArrayList<>();
            assertEquals(distance, Main.dispatcher().execute("locate " + names[1], Main.console(world, 4, out::add)));
            assertEquals("The nearest " + names[1] + " is at [" + x + ", ~, " + z + "] (" + distance + " blocks away)",
                    out.get(0).getString());
            class_2583 style = ((class_5250) ((class_5250) out.get(0)).siblings.get(0)).style;
            assertEquals(new class_2558(class_2558.class_2559.field_11745, "/tp @s " + x + " ~ " + z), style.clickEvent());
        }
    }

    @Test
    void locateSaysWhenNoneIsInRangeAndNeedsLevel2() throws Exception {
        List<String> out = new ArrayList<>();
        class_3218 low = Main.world(List.of(), Main.data("structure"));
        assertEquals(0, Main.dispatcher().execute("locate volcano", Main.console(low, 4, text -> out.add(text.getString()))));
        assertEquals(List.of("Could not find a volcano within 100 chunks."), out);
        // A level 1 source is refused before the command runs, so its null output is never used.
        assertThrows(CommandSyntaxException.class, () -> Main.dispatcher().execute("locate volcano", Main.console(low, 1, null)));
    }

    // A world with one hill, and the data entry of the named structure alone.
    private static class_3218 world(String name, int x, int z, int top) throws Exception {
        class_2960 id = new class_2960(QuavoVo.MOD_ID, name);
        return Main.world(List.of(new int[] {x, z, top}), Map.of(id, Main.data("structure").get(id)));
    }

    // On a high plateau each chunk that the structure set picks gets a start; one of those near spawn.
    private static class_3195.class_7150 placedStart(String name) throws Exception {
        return Main.generate(world(name, 0, 0, 1000), 16).get(0);
    }

    private static class_3443 piece(class_3195.class_7150 start) {
        class_6626 collector = new class_6626();
        start.generator().accept(collector);
        return collector.pieces.get(0);
    }

    // The blocks in the piece's box after it draws there in one go.
    private static List<class_2680> drawn(class_3443 piece, class_3218 world) {
        // The whole bounding box is passed as the chunk box, so the piece draws all of itself in
        // one call.
        piece.method_14931(world, null, null, new class_5819(0), piece.getBoundingBox(), null, null);
        return blocks(world, piece.getBoundingBox());
    }

    private static List<class_2680> blocks(class_3218 world, class_3341 box) {
        List<class_2680> blocks = new ArrayList<>();
        // x outer, then y, then z: lists from boxes of the same size line up element by element
        // only because both sides use this order.
        for (int x = box.minX(); x <= box.maxX(); x++) {
            for (int y = box.minY(); y <= box.maxY(); y++) {
                for (int z = box.minZ(); z <= box.maxZ(); z++) blocks.add(block(world, x, y, z));
            }
        }
        return blocks;
    }

    private static class_2680 block(class_3218 world, int x, int y, int z) {
        // A position no piece has set reads from the terrain: stone at or below the surface, air
        // above.
        return world.getBlockState(new class_2338(x, y, z));
    }
}
