// Stand-in for Minecraft
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DoorBlock extends Block {
	private final BlockState open = new BlockState(this);

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Always toggles and succeeds here; Minecraft's iron doors return PASS instead.
		level.m_7731_(pos, state == open ? m_49966_() : open, 10);
		return InteractionResult.SUCCESS;
	}
}
