// Game stand-in.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150335_W = new Block();
	public static final Block field_235397_ng_ = new Block();
}
