/*
 * Builds a NeoForge config spec with one boolean option, which defaults to true, and exposes the
 * finished spec for registration.
 */
package com.jalrolin.microblocks;

import net.neoforged.neoforge.common.ModConfigSpec;

// Demonstrates how to use Neo's config APIs
public class Config
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue DROP_BRICKS_ON_BREAK = BUILDER
            .comment("Whether breaking a single micro brick gives the matching brick item back to the player.")
            .define("dropBricksOnBreak", true);

    /**
     * Static fields initialize in textual order, so build() must stay below every define call on
     * BUILDER or those options would be left out of SPEC.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

}
