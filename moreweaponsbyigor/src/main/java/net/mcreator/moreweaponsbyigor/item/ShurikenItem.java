/*
 * Defines a throwing weapon whose ammunition is its own item, together with the projectile entity
 * class and its entity type. Each server-side use searches for a shuriken stack, calls shoot to
 * spawn and launch a projectile, damages the held stack and removes one shuriken unless
 * field_75098_d is set. The constructor subscribes ShurikenRenderer's handler on the mod event
 * bus, and initElements hands the item and entity type to the mod element lists. A second shoot
 * overload aims the same projectile at a target entity.
 */
package net.mcreator.moreweaponsbyigor.item;

import java.util.List;
import java.util.Random;

import net.mcreator.moreweaponsbyigor.MoreWeaponsByIgorModElements;
import net.mcreator.moreweaponsbyigor.entity.renderer.ShurikenRenderer;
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
public class ShurikenItem extends MoreWeaponsByIgorModElements.ModElement {
	/**
	 * Remains null until ObjectHolder injection supplies the item registered as shuriken. The ammo
	 * predicate and the rendered stack both depend on it.
	 */
	@ObjectHolder("more_weapons_by_igor:shuriken")
	public static final Item block = null;
	/**
	 * Shared by both shoot overloads, the client factory constructor and the renderer. Frequent
	 * velocity updates within tracking range 64 keep clients in step with the thrown projectile.
	 */
	public static final EntityType arrow = EntityType.Builder.<ShurikenItem.ArrowCustomEntity>func_220322_a(ShurikenItem.ArrowCustomEntity::new,
			EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(ShurikenItem.ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletshuriken").setRegistryName("entitybulletshuriken");
	public ShurikenItem(MoreWeaponsByIgorModElements instance) {
		super(instance, 16);
		// The handler must be registered as an object, because its listener method is non-static.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ShurikenRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The value 22 goes through func_200917_a. The registry name below has to match the
			// ObjectHolder path.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(22));
			setRegistryName("shuriken");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the use only. The throw itself happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("right click"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, net.minecraft.entity.LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Runs only for a server player in a non-client world, so the thrown entity and stack
			// changes exist on one side.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The match is against ShurikenItem.block, so the weapon's own item is its
				// ammunition, and any shuriken stack found this way counts, the held one included.
				ItemStack itemstack1 = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(ShurikenItem.block, 1).func_77973_b());
				// Only the identity match with the field_190927_a constant triggers the fallback,
				// which scans the main inventory in slot order and takes the first shuriken stack.
				if (itemstack1 == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(ShurikenItem.block, 1).func_77973_b()) {
							itemstack1 = teststack;
							break;
						}
					}
				// A throw happens either with field_75098_d set or with a found stack. Without
				// either, nothing is spawned, but the use still ends.
				if ((entity.field_71075_bZ.field_75098_d) || (itemstack1 != ItemStack.field_190927_a)) {
					// Power 0.9 becomes a speed factor of 1.8 in shoot, with damage 5.5 and
					// knockback 1.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.9f, 5.5, 1);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// No shuriken is taken in this branch, and pickup is limited to CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// A damageable item loses a unit and has its damage set back to 0 only
						// when func_96631_a reports true. Otherwise exactly one unit is removed
						// per throw.
						if ((new ItemStack(ShurikenItem.block, 1)).func_77984_f()) {
							if (itemstack1.func_96631_a(1, field_77697_d, entity)) {
								itemstack1.func_190918_g(1);
								itemstack1.func_196085_b(0);
								// A stack emptied by the throw is removed from the inventory with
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
				// Reached on every server-side call, whether or not a shuriken was thrown.
				entity.func_184597_cx();
			}
		}
	}

	/**
	 * OnlyIn with _interface removes only IRendersAsItem off the client, so the entity class
	 * itself stays loadable on a server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is unused here, and the entity always takes the fixed arrow type.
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
			// The Forge spawning packet lets clients construct the entity with the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Makes the SpriteRenderer draw a shuriken item for the projectile.
			return new ItemStack(ShurikenItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(ShurikenItem.block, 1);
		}

		@Override
		protected void func_184548_a(net.minecraft.entity.LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers the target's func_85035_bI count by one right after super has handled the
			// hit.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Tested after super's tick, so func_70106_y is called in the very tick field_70254_i
			// becomes true.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Launch speed is power * 2 with zero spread along the shooter's func_70040_Z vector. The
	 * pitch is 1 / (r * 0.5 + 1) + power / 2, so with power 0.9 it falls between about 1.12 and
	 * 1.45.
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
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * The aim height is the target's func_70047_e point minus 1.1, lifted by 0.2 per block of
	 * horizontal distance. For example, dx 6 and dz 8 give 10 blocks and add 2.0. Speed 1.8
	 * matches 0.9 * 2, with spread 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.8f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5.5);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
