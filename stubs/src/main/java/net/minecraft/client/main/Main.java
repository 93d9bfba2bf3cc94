// Game stand-in.
package net.minecraft.client.main;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class Main {
	/**
	 * Unlike the game's client entry point, this reads a mod class folder from args[0] and prints
	 * what got registered.
	 */
	public static void main(String[] args) throws Exception {
		load(Paths.get(args[0]));
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName());
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.println("entity " + type.getRegistryName() + " drawn by "
					+ RenderingRegistry.entityRenderers.get(type).createRenderFor(new EntityRendererManager()).getClass().getSimpleName());
	}

	public static void load(Path mod) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, Main.class.getClassLoader());
		String modId = new String(Files.readAllBytes(mod.resolve("META-INF/mods.toml")), "UTF-8").split("modId\\s*=\\s*\"")[1].split("\"")[0];
		ModFileScanData scan = new ModFileScanData();
		try (Stream<Path> files = Files.walk(mod)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				Type type = Type.getObjectType(reader.getClassName());
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), type));
						return null;
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		ModList.get().getAllScanData().add(scan);
		IEventBus bus = new FMLJavaModLoadingContext(modId).getModEventBus();
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName(), true, loader);
				if (modClass.getAnnotation(Mod.class).value().equals(modId))
					modClass.getConstructor().newInstance();
			}
		bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		fillObjectHolders(scan, loader, ForgeRegistries.ITEMS);
		bus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		fillObjectHolders(scan, loader, ForgeRegistries.ENTITIES);
		bus.post(new ModelRegistryEvent());
	}

	private static void fillObjectHolders(ModFileScanData scan, ClassLoader loader, IForgeRegistry<?> registry) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations())
			for (Field field : Class.forName(annotation.getClassType().getClassName(), true, loader).getDeclaredFields())
				if (field.isAnnotationPresent(ObjectHolder.class)) {
					Object value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
					if (field.getType().isInstance(value))
						unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
	}
}
