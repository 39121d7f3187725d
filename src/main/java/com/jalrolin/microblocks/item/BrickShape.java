/*
 * Lists brick footprints as a short and a long side length in grid cells, each with a string id.
 * isSquare tells whether turning the footprint can change which cells it covers.
 */
package com.jalrolin.microblocks.item;

// Footprint of a brick in grid cells (1x1, 1x2, 2x2, 2x4).
public enum BrickShape {
    ONE_BY_ONE("1x1", 1, 1),
    ONE_BY_TWO("1x2", 1, 2),
    TWO_BY_TWO("2x2", 2, 2),
    TWO_BY_FOUR("2x4", 2, 4);

    private final String id;
    private final int shortSide;
    private final int longSide;

    BrickShape(String id, int shortSide, int longSide) {
        this.id = id;
        this.shortSide = shortSide;
        this.longSide = longSide;
    }

    public String getId() {
        return id;
    }

    public int getShortSide() {
        return shortSide;
    }

    public int getLongSide() {
        return longSide;
    }

    /**
     * This is true for 1x1 and 2x2, and MicroBrickItem skips rotating those footprints by the
     * player's facing.
     */
    public boolean isSquare() {
        return shortSide == longSide;
    }
}
