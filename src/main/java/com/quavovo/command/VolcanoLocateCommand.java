/*
 * Registers locate volcano for sources passing method_9259(2). On execution it looks up
 * quavovo:volcano in the world's class_7924.field_41246 registry and searches from the caller's
 * position for the nearest volcano within SEARCH_RADIUS. It answers with clickable coordinates and
 * a flat distance, or with an error and a result of 0.
 */
package com.quavovo.command;

import com.quavovo.QuavoVo;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_2568;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7924;

public class VolcanoLocateCommand {
    /**
     * Given straight to the generator search and quoted in chunks by the failure text.
     */
    private static final int SEARCH_RADIUS = 100;
    private static final class_5321<class_3195> VOLCANO_KEY =
            class_5321.method_29179(class_7924.field_41246, new class_2960(QuavoVo.MOD_ID, "volcano"));

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Adding under an existing locate literal merges into that node in Brigadier, so the
        // mountaincave and volcano branches sit side by side.
        dispatcher.register(class_2170.method_9247("locate")
                .then(class_2170.method_9247("volcano")
                        .requires(source -> source.method_9259(2))
                        .executes(VolcanoLocateCommand::execute)));
    }

    /**
     * The result is the floored horizontal distance when found and 0 otherwise; a volcano directly
     * above or below the caller also gives 0.
     */
    private static int execute(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3218 world = source.method_9225();
        class_2378<class_3195> registry = world.method_30349().method_30530(class_7924.field_41246);
        Optional<? extends class_6880<class_3195>> entry = registry.method_40264(VOLCANO_KEY);
        if (entry.isEmpty()) {
            source.method_9213(class_2561.method_43470("Volcano structure is not registered."));
            return 0;
        }

        class_2338 currentPos = class_2338.method_49638(source.method_9222());
        // Only this one structure is searched for.
        class_6885<class_3195> list = class_6885.method_40246(entry.get());
        Pair<class_2338, class_6880<class_3195>> result = world.method_14178().method_12129()
                .method_12103(world, list, currentPos, SEARCH_RADIUS, false);

        if (result == null) {
            source.method_9213(class_2561.method_43470("Could not find a volcano within " + SEARCH_RADIUS + " chunks."));
            return 0;
        }

        class_2338 foundPos = result.getFirst();
        // Copying the caller's Y into the found point removes height from method_10262, whose
        // value is square-rooted then floored: X and Z offsets of 6 and 8 give 100 and then 10
        // blocks.
        int distance = class_3532.method_15375(class_3532.method_15355((float) currentPos.method_10262(new class_2338(foundPos.method_10263(), currentPos.method_10264(), foundPos.method_10260()))));
        // Y appears as ~ both in the text and in the /tp @s click command, so a click keeps the
        // sender's height; hovering shows chat.coordinates.tooltip.
        class_2561 coords = class_2564.method_10885(class_2561.method_43469("chat.coordinates", foundPos.method_10263(), "~", foundPos.method_10260()))
                .method_27694(style -> style.method_10977(class_124.field_1060)
                        .method_10958(new class_2558(class_2558.class_2559.field_11745,
                                "/tp @s " + foundPos.method_10263() + " ~ " + foundPos.method_10260()))
                        .method_10949(new class_2568(class_2568.class_5247.field_24342,
                                class_2561.method_43471("chat.coordinates.tooltip"))));
        source.method_9226(() -> class_2561.method_43470("The nearest volcano is at ").method_10852(coords)
                .method_10852(class_2561.method_43470(" (" + distance + " blocks away)")), false);

        return distance;
    }
}
