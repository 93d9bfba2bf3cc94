/*
 * Defines one sword item and queues it for registration under the name "ultimatesword". The
 * sword's stats come from an inline tier object, and its tooltip and glint come from an anonymous
 * SwordItem subclass. Forge later fills the static field with the registered instance.
 */
package net.mcreator.moreweaponsbyigor.item;

import java.util.List;

import net.mcreator.moreweaponsbyigor.MoreWeaponsByIgorModElements;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@MoreWeaponsByIgorModElements.ModElement.Tag
public class UltimateswordItem extends MoreWeaponsByIgorModElements.ModElement {
	/**
	 * Forge assigns this final null field by reflection once the item with this registry name is
	 * registered, so it stays null before then.
	 */
	@ObjectHolder("more_weapons_by_igor:ultimatesword")
	public static final Item block = null;

	public UltimateswordItem(MoreWeaponsByIgorModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// The item is added as a supplier, so it is only built when the elements list is consumed
		// during registration.
		elements.items.add(
				() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 5000;
					}

					public float func_200928_b() {
						return 1.5f;
					}

					public float func_200929_c() {
						return 61.2f;
					}

					public int func_200925_d() {
						return 1;
					}

					public int func_200927_e() {
						return 30;
					}

					public Ingredient func_200924_f() {
						return Ingredient.func_193369_a(new ItemStack(Blocks.field_235397_ng_, 1));
					}
				}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						// The tooltip gets this line after whatever the superclass adds; "\\" is a
						// single backslash, so players see ULTIMATE \ SWORD.
						list.add(new StringTextComponent("ULTIMATE \\ SWORD"));
					}

					// Returning true for every stack makes the item always render with the
					// enchantment glint; this runs only on the client.
					@OnlyIn(Dist.CLIENT)
					public boolean func_77636_d(ItemStack itemstack) {
						return true;
					}
				}.setRegistryName("ultimatesword"));
	}
}
