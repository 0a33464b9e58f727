/*
 * Mod entry point: its constructor hands the mod event bus to the feature registry and registers
 * the two variable-sync network messages.
 */
package net.mcreator.thedeepfog;

import net.mcreator.thedeepfog.init.TheDeepFogModFeatures;
import net.mcreator.thedeepfog.network.TheDeepFogModVariables;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("the_deep_fog")
public class TheDeepFogMod {
	public TheDeepFogMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TheDeepFogModFeatures.REGISTRY.register(bus);
		TheDeepFogModVariables.registerMessages();
	}
}
