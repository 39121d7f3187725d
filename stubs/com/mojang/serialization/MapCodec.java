// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
