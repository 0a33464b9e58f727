// Stand-in for Forge
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		// Preloads only these sounds; vanilla features are not registered.
		for (String name : new String[] {"entity.zombie.ambient", "entity.pig.ambient", "entity.skeleton.ambient", "entity.enderman.ambient", "entity.villager.work_mason",
				"entity.pig.step", "entity.sheep.death", "entity.zombie.death", "block.lava.ambient"})
			SOUND_EVENTS.register(new ResourceLocation(name), new SoundEvent(new ResourceLocation(name)));
	}
}
