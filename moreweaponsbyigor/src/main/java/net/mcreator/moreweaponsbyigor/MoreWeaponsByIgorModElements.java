/*
 * Collects the mod's parts at startup. The constructor walks Forge's annotation scan for classes
 * tagged ModElement.Tag, builds each one through a constructor taking this object, sorts them by
 * sortid and then calls initElements on each. Those calls fill the public items and entities
 * lists, which the mod's registry handlers read later.
 */
package net.mcreator.moreweaponsbyigor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MoreWeaponsByIgorModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public MoreWeaponsByIgorModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses of ModElement are built, so a tagged class that
						// extends another element is skipped.
						if (clazz.getSuperclass() == MoreWeaponsByIgorModElements.ModElement.class)
							elements.add((MoreWeaponsByIgorModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(MoreWeaponsByIgorModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MoreWeaponsByIgorModElements elements;
		protected final int sortid;

		public ModElement(MoreWeaponsByIgorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// The smaller sortid comes first, so PociskItem (11) initialises before TntbowItem
			// (13).
			return this.sortid - other.sortid;
		}
	}
}
