// Stand-in for NeoForge 21.1 FML.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
    String modid();
    /**
     * NeoForge defaults to GAME and has no BOTH.
     */
    Bus bus() default Bus.BOTH;
    net.neoforged.api.distmarker.Dist[] value() default {};

    enum Bus { GAME, MOD, BOTH }
}
