/*
 * Registers a SpriteRenderer for TntbowItem.arrow on ModelRegistryEvent, so that projectile
 * renders as a flat item sprite.
 */
package net.mcreator.moreweaponsbyigor.entity.renderer;

import net.mcreator.moreweaponsbyigor.item.TntbowItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TntbowRenderer {
	/**
	 * Only an instance registered on the mod event bus subscribes the listener below, because
	 * registerModels is non-static and registering the class alone picks up only static methods.
	 */
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(TntbowItem.arrow,
					renderManager -> new SpriteRenderer<TntbowItem.ArrowCustomEntity>(renderManager,
							Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
