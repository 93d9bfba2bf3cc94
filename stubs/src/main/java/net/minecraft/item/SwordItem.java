// Game stand-in.
package net.minecraft.item;

public class SwordItem extends Item {
	public final IItemTier tier;
	public final float attackDamage, attackSpeed;

	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		// Replaces any max damage already set; the game keeps one already set.
		super(properties.func_200918_c(tier.func_200926_a()));
		this.tier = tier;
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}
}
