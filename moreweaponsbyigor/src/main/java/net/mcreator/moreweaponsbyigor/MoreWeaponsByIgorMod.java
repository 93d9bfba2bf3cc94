/*
 * Mod entry point for id more_weapons_by_igor: the constructor builds the element list, which
 * queues item and entity suppliers, and subscribes this object to the mod event bus. Each registry
 * event then calls every queued supplier and registers all the results in one batch.
 */
package net.mcreator.moreweaponsbyigor;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("more_weapons_by_igor")
public class MoreWeaponsByIgorMod {
	public MoreWeaponsByIgorModElements elements;

	public MoreWeaponsByIgorMod() {
		elements = new MoreWeaponsByIgorModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
