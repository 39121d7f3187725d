/*
 * Each test feeds command lines to MicroBlocksExample.main through run() and checks the printed
 * text, or calls boot() and the block directly. run() sends both output streams into one buffer,
 * so setup logs appear in the text too. main returns at the end of input.
 */
package com.jalrolin.microblocks;

import static org.junit.jupiter.api.Assertions.*;

import com.jalrolin.microblocks.example.MicroBlocksExample;
import com.jalrolin.microblocks.item.BrickShape;
import com.jalrolin.microblocks.registry.*;
import java.io.*;
import java.util.List;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

// Runs sessions through the example, as the README does.
class MicroBlocksTest {
    static String run(String... session) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", session).getBytes()));
        System.setOut(new PrintStream(printed));
        System.setErr(System.out);
        MicroBlocksExample.main(null);
        System.setOut(out);
        System.setErr(err);
        return printed.toString();
    }

    @Test
    void loadingRegistersTheModAndFillsTheTab() {
        var tab = MicroBlocksExample.boot().tab().entries;
        var bricks = ModItems.getAllBricks();
        // Entry 30 checks that the registry id and getBrickItem name the same item.
        assertEquals(bricks.stream().map(brick -> brick.get()).toList(), tab.subList(0, 64));
        assertTrue(tab.get(64) == ModItems.BRICK_HAMMER.get() && tab.get(64).getDefaultMaxStackSize() == 1);
        assertTrue(bricks.get(30).getId().equals("microblocks:brick_1x2_red") && bricks.get(30).get() == ModItems.getBrickItem(BrickShape.ONE_BY_TWO, DyeColor.RED));
    }

    @Test
    void clientStartLogsThePlayersName() {
        // Even an empty session runs client setup, which logs the user name, Dev here.
        assertTrue(run().matches("(?s).*HELLO FROM CLIENT SETUP\n.*MINECRAFT NAME >> Dev.*"));
    }

    @Test
    void placingTurnsTheBrickByFacingAndUsesOneItem() {
        String out = run("set 0 0 0 stone", "use brick_2x4_red 0 0 0 up 0.1 1 0.1 north", "show 0 1 0",
                "set 5 1 0 short_grass", "use brick_2x4_red 5 1 0 up 5.5 1.1 0.1 east", "show 5 1 0",
                "mode creative", "use brick_2x4_red 5 1 0 up 5.1 1.1 0.1 east", "show 5 1 0");
        // One survival use takes the stack from 64 to 63. A later SUCCESS at 5 1 0 that still
        // reads 63 shows the creative use took no item.
        assertTrue(out.contains("SUCCESS SUCCESS 63 held\n> show 0 1 0"));
        assertTrue(out.contains("red_concrete at 0.25 1.00 0.75") && !out.contains("at 0.50 1.00 0.00"));
        assertTrue(out.contains("red_concrete at 5.75 1.00 0.25") && !out.contains("at 5.00 1.00 0.50"));
        assertTrue(out.contains("SUCCESS SUCCESS 63 held\n> show 5 1 0") && out.contains("block minecraft:short_grass"));
    }

    @Test
    void placingOnBricksSpillsOnlyOneByOnesShiftsOverhangsAndRefusesFilledCells() {
        String out = run("set 0 0 0 stone", "use brick_1x1_red 0 0 0 up 0.9 1 0.1 north", "use brick_1x2_red 0 1 0 east 1 1.1 0.1 north",
                "use brick_1x1_red 0 1 0 east 1 1.1 0.1 north", "use brick_2x2_blue 0 1 0 up 0.9 1.25 0.1 north",
                "use brick_1x1_red 0 0 0 up 0.9 1 0.1 north", "show 0 1 0", "show 1 1 0");
        // 64 held is the 1x2 stack, which was never used. 62 counts the two red 1x1 bricks taken,
        // one placed and one spilled onto block 1 1 0.
        assertTrue(out.contains("FAIL FAIL 64 held") && out.contains("SUCCESS FAIL 62 held"));
        assertTrue(out.contains("blue_concrete at 0.50 1.25 0.25") && out.contains("red_concrete at 1.00 1.00 0.00"));
        // Six draw lines over the two shows split the text into seven pieces.
        assertEquals(7, out.split("draw ").length);
    }

    @Test
    void shapesFollowTheCellsOrAreAFullCube() {
        // x 0.9 gives cell floor(0.9 * 4) = 3, so the outline spans 0.75 to 1.
        assertTrue(run("set 0 0 0 stone", "use brick_1x1_red 0 0 0 up 0.9 1 0.1 north", "show 0 1 0")
                .contains("outline AABB[minX=0.75, minY=0.0, minZ=0.0, maxX=1.0, maxY=0.25, maxZ=0.25]\ndraw"));
        // With no block entity at the position, getShape gives a full cube.
        assertEquals(List.of(new AABB(0, 0, 0, 1, 1, 1)), ModBlocks.MICRO_BRICK_BLOCK.get().getShape(null, new Level(false), null, null).toAabbs());
    }

    @Test
    void rendererDrawsEachCellAsAQuarterConcreteBlock() {
        // x 0.9 and z 0.6 give cells 3 and 2, which draw at 0.75 and 0.50.
        assertTrue(run("set 0 0 0 stone", "use brick_1x1_lime 0 0 0 up 0.9 1 0.6 north", "show 0 1 0")
                .contains("draw minecraft:lime_concrete at 0.75 1.00 0.50 size 0.25"));
    }

    @Test
    void theClientGetsTheServersCellsAndEachChange() {
        String out = run("set 0 0 0 stone", "use brick_1x2_blue 0 0 0 up 0.1 1 0.1 north", "use brick_hammer 0 1 0 up 0.1 1.25 0.1 north", "show 0 1 0");
        // The hammer hit falls into cell (0, 0, 0), so only the z 0 half of the blue brick goes,
        // and the client still shows the z 0.25 cell.
        assertTrue(out.contains("blue_concrete at 0.00 1.00 0.25") && !out.contains("at 0.00 1.00 0.00"));
    }

    @Test
    void hammerTakesOutOneCellGivesItBackAndRemovesAnEmptyBlock() {
        String out = run("set 0 0 0 stone", "use brick_1x1_red 0 0 0 up 0.9 1 0.1 north", "use brick_hammer 0 0 0 up 0.5 1 0.5 north",
                "use brick_hammer 0 1 0 up 0.5 1.25 0.5 north", "use brick_hammer 0 1 0 up 0.9 1.25 0.1 north", "inventory", "show 0 1 0");
        // The hammer passes on stone, fails on the empty cell (2, 0, 2) and succeeds on (3, 0, 0).
        // 1 held is the hammer.
        assertTrue(out.contains("PASS PASS 1 held\n") && out.contains("FAIL FAIL 1 held\n") && out.contains("SUCCESS SUCCESS 1 held\n"));
        assertTrue(out.contains("1 microblocks:brick_hammer\n1 microblocks:brick_1x1_red\n") && out.endsWith("client block minecraft:air\n"));
    }

    @Test
    void hammerGivesNothingBackOnceTheConfigScreenTurnsDropsOff() {
        String out = run("set 0 0 0 stone", "use brick_1x1_red 0 0 0 up 0.9 1 0.1 north", "config dropBricksOnBreak false",
                "use brick_hammer 0 1 0 up 0.9 1.25 0.1 north", "config dropBricksOnBreak true", "inventory");
        // Drops are turned back on because the config value is shared with later tests in the same
        // run.
        assertTrue(out.contains("SUCCESS SUCCESS 1 held\n") && out.endsWith("1 microblocks:brick_hammer\n"));
    }
}
