/*
 * Registers two world-generation features, furnaces and crafting_table, under the the_deep_fog
 * namespace through one shared deferred register. A DeferredRegister only creates its entries once
 * it is registered to a mod event bus, so both RegistryObject fields stay unresolved until then.
 */
package net.mcreator.thedeepfog.init;

import net.mcreator.thedeepfog.world.features.CraftingTableFeature;
import net.mcreator.thedeepfog.world.features.FurnacesFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class TheDeepFogModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "the_deep_fog");
	/**
	 * The constructor reference is a supplier, so each feature instance is built when registration
	 * runs, not when this class loads.
	 */
	public static final RegistryObject<Feature<?>> FURNACES = REGISTRY.register("furnaces", FurnacesFeature::new);
	public static final RegistryObject<Feature<?>> CRAFTING_TABLE = REGISTRY.register("crafting_table", CraftingTableFeature::new);
}
