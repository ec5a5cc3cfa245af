// Stand-in for Minecraft's dedicated server with Fabric Loader: loads the mod, generates a world, runs console commands.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1923;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_5819;
import net.minecraft.class_6626;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class Main {
    private static final int SPAWN_RADIUS = 16;

    // Each argument "x,z,top" is a cone-shaped hill; then each line of standard input is a console command.
    public static void main(String[] args) throws Exception {
        loadMod();
        List<int[]> hills = new ArrayList<>();
        for (String hill : args) {
            hills.add(Arrays.stream(hill.split(",")).mapToInt(Integer::parseInt).toArray());
        }
        class_3218 world = world(hills, data("structure"));
        System.out.println(generate(world, SPAWN_RADIUS).size() + " structure starts within " + SPAWN_RADIUS + " chunks of spawn");
        CommandDispatcher<class_2168> dispatcher = dispatcher();
        class_2168 console = console(world, 4, text -> System.out.println(text.getString()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!line.isBlank()) dispatcher.execute(line, console);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    // As Fabric Loader does: creates each main entrypoint named in fabric.mod.json and initializes it.
    public static void loadMod() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        // Only string entries are read here, while Fabric Loader also accepts an object entry that
        // gives a value and a language adapter; getAsString on such an object throws instead.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString(), true, loader).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    // The entries of data/<namespace>/worldgen/<folder>/<name>.json on the class path, by id.
    public static Map<class_2960, JsonObject> data(String folder) throws Exception {
        Map<class_2960, JsonObject> entries = new LinkedHashMap<>();
        Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources("data");
        while (roots.hasMoreElements()) {
            Path root = Path.of(roots.nextElement().toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.toList()) {
                    Path path = root.relativize(file);
                    if (path.getNameCount() == 4 && path.subpath(1, 3).equals(Path.of("worldgen", folder))) {
                        entries.put(new class_2960(path.getName(0).toString(), path.getName(3).toString().replace(".json", "")),
                                JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                    }
                }
            }
        }
        return entries;
    }

    // A world with these hills, its structures decoded by the codecs of their types, placed by the structure sets.
    public static class_3218 world(List<int[]> hills, Map<class_2960, JsonObject> structureData) throws Exception {
        class_2378<class_3195> structures = new class_2378<>();
        structureData.forEach((id, json) -> class_2378.method_10230(structures, id,
                class_7923.field_41147.get(new class_2960(json.get("type").getAsString())).codec().decode(json)));
        Map<class_3195, int[]> placements = new LinkedHashMap<>();
        for (JsonObject set : data("structure_set").values()) {
            JsonObject spread = set.getAsJsonObject("placement");
            int[] placement = {spread.get("spacing").getAsInt(), spread.get("separation").getAsInt(), spread.get("salt").getAsInt()};
            for (JsonElement entry : set.getAsJsonArray("structures")) {
                class_3195 structure = structures.get(new class_2960(entry.getAsJsonObject().get("structure").getAsString()));
                if (structure != null) placements.put(structure, placement);
            }
        }
        return new class_3218(structures, new class_2794(hills, placements));
    }

    // Generates the chunks within the radius of spawn and prints each start with the blocks its pieces set.
    public static List<class_3195.class_7150> generate(class_3218 world, int radius) {
        class_2378<class_3195> structures = world.method_30349().method_30530(class_7924.field_41246);
        class_2794 generator = world.method_14178().method_12129();
        List<class_3195.class_7150> starts = new ArrayList<>();
        for (class_3195 structure : generator.placements.keySet()) {
            for (int chunkX = -radius; chunkX <= radius; chunkX++) {
                for (int chunkZ = -radius; chunkZ <= radius; chunkZ++) {
                    Optional<class_3195.class_7150> start = generator.start(world, structure, new class_1923(chunkX, chunkZ));
                    if (start.isEmpty()) continue;
                    class_6626 collector = new class_6626();
                    start.get().generator().accept(collector);
                    world.counts.clear();
                    for (class_3443 piece : collector.pieces) {
                        // Kept as a saved chunk holds it, and drawn as the game draws a chunk loaded back from disk.
                        class_2487 nbt = piece.save(null);
                        draw(class_7923.field_41146.get(new class_2960(nbt.getString("id"))).load(nbt), world, start.get().position());
                    }
                    class_2338 pos = start.get().position();
                    System.out.println(structures.getId(structure) + " at " + pos.x() + ", " + pos.y() + ", " + pos.z() + ": " + world.counts);
                    starts.add(start.get());
                }
            }
        }
        return starts;
    }

    // Draws the piece into each chunk its box touches, with that chunk's box and a random of the seed and chunk.
    private static void draw(class_3443 piece, class_3218 world, class_2338 pivot) {
        class_3341 box = piece.getBoundingBox();
        for (int chunkX = box.minX() >> 4; chunkX <= box.maxX() >> 4; chunkX++) {
            for (int chunkZ = box.minZ() >> 4; chunkZ <= box.maxZ() >> 4; chunkZ++) {
                // This chunk box spans every int Y, whereas the game bounds the box it draws a
                // chunk with to the world's height.
                class_3341 chunkBox = new class_3341(chunkX << 4, Integer.MIN_VALUE, chunkZ << 4, (chunkX << 4) + 15, Integer.MAX_VALUE, (chunkZ << 4) + 15);
                class_5819 random = new class_5819(class_2794.SEED + chunkX * 341873128712L + chunkZ * 132897987541L);
                // The structure accessor argument is null here, while the game passes the world's
                // own accessor when it draws a piece.
                piece.method_14931(world, null, world.method_14178().method_12129(), random, chunkBox, new class_1923(chunkX, chunkZ), pivot);
            }
        }
    }

    // Fires the command registration event with a new dispatcher.
    public static CommandDispatcher<class_2168> dispatcher() {
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // The registry access and the registration environment are both null here, while Fabric
        // passes a real registry access and the environment the server runs in.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        return dispatcher;
    }

    // A command source standing on the surface at spawn.
    public static class_2168 console(class_3218 world, int level, Consumer<class_2561> output) {
        int surface = world.method_14178().method_12129().method_18028(0, 0, class_2902.class_2903.field_13194, world, null);
        return new class_2168(level, world, new class_243(0.5, surface + 1, 0.5), output);
    }
}
