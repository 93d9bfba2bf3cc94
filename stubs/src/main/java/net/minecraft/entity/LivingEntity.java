// Game stand-in.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	public ItemStack activeItemStack = ItemStack.field_190927_a;
	public Hand activeHand;
	public int useCount, arrowCount;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public abstract ItemStack func_184586_b(Hand hand);

	public void func_184598_c(Hand hand) {
		activeItemStack = func_184586_b(hand);
		activeHand = hand;
		useCount = activeItemStack.func_77973_b().func_77626_a(activeItemStack);
	}

	public void func_184597_cx() {
		activeItemStack = ItemStack.field_190927_a;
		useCount = 0;
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_213334_d(Hand hand) {
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	/**
	 * Unlike the game, reaching a count of zero never finishes the use.
	 */
	@Override
	public void func_70071_h_() {
		if (!activeItemStack.func_190926_b())
			activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, --useCount);
	}
}
