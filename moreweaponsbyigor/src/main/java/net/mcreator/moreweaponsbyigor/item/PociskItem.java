/*
 * Declares the plain pocisk item in ItemGroup.field_78037_j with sort id 11 and no behaviour of
 * its own. initElements queues a supplier, so the item is created only when item registration
 * runs, and block is filled from the registry afterwards.
 */
package net.mcreator.moreweaponsbyigor.item;

import net.mcreator.moreweaponsbyigor.MoreWeaponsByIgorModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MoreWeaponsByIgorModElements.ModElement.Tag
public class PociskItem extends MoreWeaponsByIgorModElements.ModElement {
	@ObjectHolder("more_weapons_by_igor:pocisk")
	public static final Item block = null;

	public PociskItem(MoreWeaponsByIgorModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j));
			setRegistryName("pocisk");
		}
	}
}
