// Stand-in for Minecraft
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
	private final BlockPos pos;

	private BlockHitResult(BlockPos pos) {
		this.pos = pos;
	}

	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) {
		// Drops location and direction, unlike Minecraft.
		return new BlockHitResult(pos);
	}

	public BlockPos m_82425_() {
		return pos;
	}
}
