// Game stand-in.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
	/**
	 * A plain unregistered Item per block here, unlike the game's registered BlockItem.
	 */
	public final Item item = new Item(new Item.Properties());
}
