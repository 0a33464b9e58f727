/*
 * A world-generation feature with no configuration that sets Blocks.f_50091_'s default state at
 * the placement origin, replacing whatever is there.
 */
package net.mcreator.thedeepfog.world.features;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class CraftingTableFeature extends Feature<NoneFeatureConfiguration> {
	public CraftingTableFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Flag 2 sends the change to clients without notifying neighbours, and success is always
		// reported.
		context.m_159774_().m_7731_(context.m_159777_(), Blocks.f_50091_.m_49966_(), 2);
		return true;
	}
}
