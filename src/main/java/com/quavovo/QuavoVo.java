/*
 * Mod entry point. Initialization first loads both structure holder classes, so their static
 * registrations run. It then registers a callback that adds the two locate subcommands to each
 * dispatcher it receives, and finally writes one info line to the mod's logger.
 */
package com.quavovo;

import com.quavovo.command.MountainCaveLocateCommand;
import com.quavovo.command.VolcanoLocateCommand;
import com.quavovo.structure.MountainCaveStructures;
import com.quavovo.structure.VolcanoStructures;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuavoVo implements ModInitializer {
    public static final String MOD_ID = "quavovo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The init bodies are empty, so these calls only load the holder classes, whose static
        // fields do the registry writes.
        MountainCaveStructures.init();
        VolcanoStructures.init();

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            MountainCaveLocateCommand.register(dispatcher);
            VolcanoLocateCommand.register(dispatcher);
        });

        LOGGER.info("Caves Reimagined loaded - overworld cave generation overridden, mountain caves and volcanoes registered");
    }
}
