// Game stand-in.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> offHandInventory = Arrays.asList(ItemStack.field_190927_a);
	public int currentItem;

	/**
	 * Armor slots are not searched here, unlike the game.
	 */
	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : Arrays.asList(field_70462_a, offHandInventory))
			if (list.indexOf(stack) >= 0)
				list.set(list.indexOf(stack), ItemStack.field_190927_a);
	}
}
