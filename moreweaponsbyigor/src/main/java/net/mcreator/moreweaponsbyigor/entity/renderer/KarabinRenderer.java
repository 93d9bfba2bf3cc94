/*
 * Binds a SpriteRenderer to the KarabinItem.arrow entity type when ModelRegistryEvent is posted,
 * so the projectile is drawn as a flat item sprite.
 */
package net.mcreator.moreweaponsbyigor.entity.renderer;

import net.mcreator.moreweaponsbyigor.item.KarabinItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class KarabinRenderer {
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager; SpriteRenderer draws whatever stack the
			// entity exposes through IRendersAsItem, which for this projectile is a PociskItem
			// stack.
			RenderingRegistry.registerEntityRenderingHandler(KarabinItem.arrow,
					renderManager -> new SpriteRenderer<KarabinItem.ArrowCustomEntity>(renderManager,
							Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
