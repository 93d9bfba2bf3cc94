/*
 * JUnit 5 tests that load the compiled mod once through Main.load and then drive its items and
 * projectiles directly. Helpers build a server player from listed inventory slots, call
 * func_77659_a followed by one tick, and fetch the n-th spawned entity while checking its damage
 * and knockback. Entity indices rely on each test starting with an empty world and on spawn order.
 */
package net.mcreator.moreweaponsbyigor.item;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class MoreWeaponsByIgorModTest {
	static final ItemStack EMPTY = ItemStack.field_190927_a;
	/**
	 * This field is not static, so under JUnit's default per-method instances each test gets a
	 * fresh world and indices start at zero. The client worlds built with true spawn nothing.
	 */
	final World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		Main.load(Paths.get("target/classes"));
	}

	/**
	 * Slots fill from index 0, and currentItem stays 0, so slots[0] is the main-hand stack.
	 */
	ServerPlayerEntity player(boolean creative, ItemStack... slots) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71075_bZ.field_75098_d = creative;
		for (int i = 0; i < slots.length; i++)
			player.field_71071_by.field_70462_a.set(i, slots[i]);
		return player;
	}

	/**
	 * One func_77659_a followed by one tick. The assertion checks that the item ended its use
	 * after that tick, so each call fires at most once.
	 */
	static ServerPlayerEntity use(ServerPlayerEntity player) {
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_70071_h_();
		assertSame(EMPTY, player.activeItemStack);
		return player;
	}

	AbstractArrowEntity shot(int index, double damage, int knockback) {
		AbstractArrowEntity arrow = (AbstractArrowEntity) world.entities.get(index);
		assertEquals(damage, arrow.damage, 1e-6);
		assertEquals(knockback, arrow.knockback);
		return arrow;
	}

	/**
	 * Passes a null world and flag, so the tooltip code must not read them. Only the last added
	 * line is returned.
	 */
	static String tooltip(Item item) {
		List<ITextComponent> list = new ArrayList<>();
		item.func_77624_a(new ItemStack(item, 1), null, list, null);
		return list.get(list.size() - 1).getString();
	}

	@Test
	void loadingRegistersEveryPartAndItsResources() throws Exception {
		String assets = "target/classes/assets/more_weapons_by_igor/", names = new String(Files.readAllBytes(Paths.get(assets + "lang/en_us.json")), "UTF-8");
		for (Item item : new Item[] {KarabinItem.block, PociskItem.block, ShurikenItem.block, TntbowItem.block, UltimateswordItem.block}) {
			// Strips the namespace, so more_weapons_by_igor:tntbow becomes tntbow, then looks for
			// its lang key and item model file.
			String name = item.getRegistryName().toString().replace("more_weapons_by_igor:", "");
			assertTrue(names.contains("item.more_weapons_by_igor." + name));
			assertTrue(Files.exists(Paths.get(assets + "models/item/" + name + ".json")));
		}
		// These are exact counts, so adding any registration means updating these numbers.
		assertEquals(5, ForgeRegistries.ITEMS.getValues().size());
		assertEquals(3, ForgeRegistries.ENTITIES.getValues().size());
		for (EntityType<?> type : new EntityType<?>[] {KarabinItem.arrow, ShurikenItem.arrow, TntbowItem.arrow}) {
			assertSame(type, ForgeRegistries.ENTITIES.getValue(type.getRegistryName()));
			// A null manager is enough because SpriteRenderer's constructor only stores the item
			// renderer.
			assertTrue(RenderingRegistry.entityRenderers.get(type).createRenderFor(null) instanceof SpriteRenderer);
		}
	}

	@Test
	void karabinFiresOnePocisk() {
		ItemStack gun = new ItemStack(KarabinItem.block, 1);
		ServerPlayerEntity player = use(player(false, gun, EMPTY, new ItemStack(PociskItem.block, 1)));
		// The ammo sits in slot 2, behind an empty slot 1, and the shot must carry damage 5.2 and
		// knockback 6.
		assertEquals(4.4, shot(0, 5.2, 6).motion.field_72449_c, 1e-5);
		assertSame(EMPTY, player.field_71071_by.field_70462_a.get(2));
		assertEquals(1, gun.damage);
		// Off-hand ammo of two must drop to one, so off-hand stacks are used as well.
		player.field_71071_by.offHandInventory.set(0, new ItemStack(PociskItem.block, 2));
		assertEquals(1, use(player).field_71071_by.offHandInventory.get(0).count);
		// A non-creative player with no ammo fires nothing, so the count stays at two.
		use(player(false, new ItemStack(KarabinItem.block, 1)));
		assertEquals(2, world.entities.size());
		use(player(true, new ItemStack(KarabinItem.block, 1)));
		assertEquals(PickupStatus.CREATIVE_ONLY, shot(2, 5.2, 6).field_70251_a);
		// On a client world nothing spawns, even in creative.
		ServerPlayerEntity client = new ServerPlayerEntity(new World(true));
		client.field_71075_bZ.field_75098_d = true;
		KarabinItem.block.onUsingTick(gun, client, 0);
		assertTrue(client.field_70170_p.entities.isEmpty());
		assertEquals("ppp", tooltip(KarabinItem.block));
	}

	@Test
	void karabinBulletInFlight() {
		KarabinItem.ArrowCustomEntity bullet = new KarabinItem.ArrowCustomEntity(KarabinItem.arrow, world);
		ServerPlayerEntity target = player(false);
		target.func_85034_r(1);
		// The hit must lower the target's func_85035_bI count from 1 to 0.
		bullet.func_184548_a(target);
		assertEquals(0, target.func_85035_bI());
		assertSame(PociskItem.block, bullet.func_184550_j().func_77973_b());
		assertSame(PociskItem.block, bullet.func_184543_l().func_77973_b());
		// The spawn packet's entity type must rebuild a Karabin bullet through its client factory.
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) bullet.func_213297_N();
		assertTrue(packet.entity.type.customClientSpawn(packet, new World(true)) instanceof KarabinItem.ArrowCustomEntity);
		bullet.field_70254_i = true;
		bullet.func_70071_h_();
		assertTrue(bullet.removed);
	}

	@Test
	void aimedShots() {
		ServerPlayerEntity shooter = player(false), target = player(false);
		target.x = 10;
		// With the target 10 along x, both aimed shots must move toward +x: shot 0 comes from
		// KarabinItem and shot 1 from ShurikenItem.
		assertSame(shooter, KarabinItem.shoot(shooter, target).shooter);
		ShurikenItem.shoot(shooter, target);
		assertTrue(shot(0, 5.2, 6).motion.field_72450_a > 2);
		assertTrue(shot(1, 5.5, 1).motion.field_72450_a > 0.8);
	}

	@Test
	void shurikenThrowsFromItsOwnStack() {
		ItemStack shurikens = new ItemStack(ShurikenItem.block, 2);
		ServerPlayerEntity player = use(player(false, shurikens));
		// The shuriken is thrown from the held stack itself, so 2 becomes 1 and the second throw
		// empties slot 0.
		assertEquals(1.8, shot(0, 5.5, 1).motion.field_72449_c, 1e-5);
		assertEquals(1, shurikens.count);
		assertSame(EMPTY, use(player).field_71071_by.field_70462_a.get(0));
		// In creative the stack keeps its count and the shot's pickup is CREATIVE_ONLY.
		ItemStack creative = new ItemStack(ShurikenItem.block, 1);
		use(player(true, creative));
		assertEquals(1, creative.count);
		assertEquals(PickupStatus.CREATIVE_ONLY, shot(2, 5.5, 1).field_70251_a);
		assertEquals("right click", tooltip(ShurikenItem.block));
	}

	@Test
	void shurikenProjectile() {
		ShurikenItem.ArrowCustomEntity shuriken = new ShurikenItem.ArrowCustomEntity(ShurikenItem.arrow, world);
		assertSame(ShurikenItem.block, shuriken.func_184550_j().func_77973_b());
		assertSame(ShurikenItem.block, shuriken.func_184543_l().func_77973_b());
		shuriken.field_70254_i = true;
		shuriken.func_70071_h_();
		assertTrue(shuriken.removed);
	}

	@Test
	void tntbowFiresOneTnt() {
		ServerPlayerEntity player = use(player(false, new ItemStack(TntbowItem.block, 1), new ItemStack(Blocks.field_150335_W, 1)));
		// The default look (0,0,1) and a velocity of power * 2 at power 1 give z motion 2.
		assertEquals(2, shot(0, 5, 5).motion.field_72449_c, 1e-5);
		assertSame(EMPTY, player.field_71071_by.field_70462_a.get(1));
		// The second use finds no field_150335_W item and fires nothing. The creative use fires
		// without ammo, so there are two entities in all.
		use(player);
		use(player(true, new ItemStack(TntbowItem.block, 1)));
		assertEquals(2, world.entities.size());
	}

	@Test
	void tntExplodesWhereItHits() {
		TntbowItem.ArrowCustomEntity tnt = new TntbowItem.ArrowCustomEntity(TntbowItem.arrow, world);
		tnt.x = 3;
		tnt.field_70254_i = true;
		tnt.func_70071_h_();
		// The explosion is recorded at the projectile's x = 3 with strength 4.
		assertEquals(3, world.explosions.get(0).x);
		assertEquals(4, world.explosions.get(0).size);
		assertTrue(tnt.removed);
		new TntbowItem.ArrowCustomEntity(TntbowItem.arrow, world).func_184548_a(player(false));
		assertEquals(2, world.explosions.size());
		World client = new World(true);
		// A hit on a client world records no explosion.
		new TntbowItem.ArrowCustomEntity(TntbowItem.arrow, client).func_184548_a(player(false));
		assertTrue(client.explosions.isEmpty());
		assertSame(Blocks.field_150335_W.item, tnt.func_184543_l().func_77973_b());
	}

	@Test
	void ultimateswordReachesTheGame() {
		SwordItem sword = (SwordItem) UltimateswordItem.block;
		assertEquals(5000, sword.maxDamage);
		assertEquals(64.2f, sword.attackDamage, 1e-4);
		assertEquals(-3f, sword.attackSpeed);
		assertEquals(30, sword.tier.func_200927_e());
		// The tier's func_200924_f ingredient must accept the field_235397_ng_ block and reject
		// field_150335_W.
		assertTrue(sword.tier.func_200924_f().test(new ItemStack(Blocks.field_235397_ng_, 1)));
		assertFalse(sword.tier.func_200924_f().test(new ItemStack(Blocks.field_150335_W, 1)));
		assertTrue(sword.immuneToFire);
		assertTrue(sword.func_77636_d(null));
		assertEquals("ULTIMATE \\ SWORD", tooltip(sword));
	}
}
