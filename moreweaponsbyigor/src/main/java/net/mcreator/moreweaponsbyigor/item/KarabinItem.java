/*
 * Defines a ranged weapon that fires one projectile per use and uses up PociskItem ammo, together
 * with the projectile entity class and its shared entity type. The constructor hooks
 * KarabinRenderer's handler onto the mod event bus, and initElements hands the item and the entity
 * type to the mod element lists. On the server, onUsingTick looks for ammo, calls the first shoot
 * overload to spawn and launch the projectile, damages the weapon, takes one ammo unless
 * field_75098_d is set, and then ends the use. A second shoot overload aims at a target entity
 * with the same damage and knockback.
 */
package net.mcreator.moreweaponsbyigor.item;

import java.util.List;
import java.util.Random;

import net.mcreator.moreweaponsbyigor.MoreWeaponsByIgorModElements;
import net.mcreator.moreweaponsbyigor.entity.renderer.KarabinRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MoreWeaponsByIgorModElements.ModElement.Tag
public class KarabinItem extends MoreWeaponsByIgorModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection fills it with the item registered as
	 * karabin, which is the ItemRanged built in initElements.
	 */
	@ObjectHolder("more_weapons_by_igor:karabin")
	public static final Item block = null;
	/**
	 * One EntityType is shared by both shoot overloads, the client factory constructor and the
	 * renderer. Velocity updates, a tracking range of 64 and an update interval of 1 keep clients
	 * in step with a fast projectile.
	 */
	public static final EntityType arrow = EntityType.Builder.<KarabinItem.ArrowCustomEntity>func_220322_a(KarabinItem.ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(KarabinItem.ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletkarabin")
			.setRegistryName("entitybulletkarabin");
	/**
	 * Registering a handler object rather than its class is what subscribes the non-static
	 * registerModels listener.
	 */
	public KarabinItem(MoreWeaponsByIgorModElements instance) {
		super(instance, 12);
		FMLJavaModLoadingContext.get().getModEventBus().register(new KarabinRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The registry name must match the path in the ObjectHolder string above, or the block
			// field is never filled.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(9219));
			setRegistryName("karabin");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use. Firing happens in onUsingTick, and SUCCESS hands back the held
			// stack unchanged.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("ppp"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, net.minecraft.entity.LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Restricted to a non-client world and a server player, so spawning and ammo changes
			// happen on one side only.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Asks ShootableItem.func_220005_a for a stack whose item equals PociskItem.block.
				// A fresh one-item stack is built only to read that item for the comparison.
				ItemStack itemstack1 = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(PociskItem.block, 1).func_77973_b());
				// This is an identity check against the ItemStack.field_190927_a constant. Only
				// that exact constant triggers the scan, which walks the main inventory list in
				// slot order and keeps the first match.
				if (itemstack1 == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(PociskItem.block, 1).func_77973_b()) {
							itemstack1 = teststack;
							break;
						}
					}
				// With field_75098_d set, a shot is fired even without ammo. Otherwise a found
				// stack is required, and with neither, nothing is shot but the use still ends
				// below.
				if ((entity.field_71075_bZ.field_75098_d) || (itemstack1 != ItemStack.field_190927_a)) {
					// Power 2.2 becomes a speed factor of 4.4 inside shoot, with damage 5.2 and
					// knockback 6.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2.2f, 5.2, 6);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// In this branch no ammo is taken, and the projectile gets CREATIVE_ONLY
					// pickup status.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the ammo item is damageable, one point of damage is applied, and a
						// unit is removed with its damage reset to 0 only when func_96631_a
						// returns true. A non-damageable ammo item simply loses one unit each
						// shot.
						if ((new ItemStack(PociskItem.block, 1)).func_77984_f()) {
							if (itemstack1.func_96631_a(1, field_77697_d, entity)) {
								itemstack1.func_190918_g(1);
								itemstack1.func_196085_b(0);
								// An emptied stack is also taken out of the inventory through
								// func_184437_d.
								if (itemstack1.func_190926_b()) {
									entity.field_71071_by.func_184437_d(itemstack1);
								}
							}
						} else {
							itemstack1.func_190918_g(1);
							if (itemstack1.func_190926_b()) {
								entity.field_71071_by.func_184437_d(itemstack1);
							}
						}
					}
				}
				// Called whether or not a shot went off, so a failed attempt without ammo ends the
				// same way as a fired one.
				entity.func_184597_cx();
			}
		}
	}

	/**
	 * The _interface form of OnlyIn strips only IRendersAsItem outside the client, so the entity
	 * class itself still loads on a dedicated server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory constructor: the packet is ignored and the fixed arrow type is always
		 * used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client build this entity through the custom
			// client factory registered on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The SpriteRenderer draws this stack, so the projectile looks like the ammo item.
			return new ItemStack(PociskItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(PociskItem.block, 1);
		}

		@Override
		protected void func_184548_a(net.minecraft.entity.LivingEntity entity) {
			super.func_184548_a(entity);
			// Takes back the arrow that the hit leaves stuck in the target, so hits leave no
			// visible arrows on the body.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after super's tick, so func_70106_y runs in the same tick that super sets
			// field_70254_i.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Launches along the shooter's func_70040_Z vector at speed power * 2 with zero spread, then
	 * plays the sound at the shooter's position. The pitch is 1 / (r * 0.5 + 1) + power / 2 for r
	 * in [0, 1). With power 2.2 it lies between about 1.77 (r near 1) and 2.1 (r = 0).
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.ancient_debris.break")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * The vertical term aims 1.1 below the point func_70047_e marks above the target's feet, then
	 * rises by 0.2 per block of horizontal distance. For example, dx 3 and dz 4 give a distance of
	 * 5 and add 1.0. Speed 4.4 equals the player path's 2.2 * 2, but the spread is 12 instead of
	 * 0.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4.4f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5.2);
		entityarrow.func_70240_a(6);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.ancient_debris.break")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
