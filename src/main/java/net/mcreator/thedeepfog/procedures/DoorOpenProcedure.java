/*
 * Runs at the end of every player tick and, when the shared map variable events equals 6, sets it
 * to -1 and scans a 40-block cube around that player. Each block there of one of nine listed types
 * has a 50% chance to have its use action run, as if the player clicked its top face with the main
 * hand. Because the reset comes before the scan, a trigger causes exactly one scan, around the
 * first player ticked after events became 6.
 */
package net.mcreator.thedeepfog.procedures;

import javax.annotation.Nullable;

import net.mcreator.thedeepfog.network.TheDeepFogModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DoorOpenProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point without an event, for callers outside the tick handler; it behaves the same as
	 * the tick path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (TheDeepFogModVariables.MapVariables.get(world).events == 6) {
			// Resetting and syncing before the loop means players ticked later in the same game
			// tick see -1 and skip the scan.
			TheDeepFogModVariables.MapVariables.get(world).events = -1;
			TheDeepFogModVariables.MapVariables.get(world).syncData(world);
			// Each offset runs from -20 to +19, giving 40 × 40 × 40 = 64,000 positions per
			// trigger; a player at x = 100 covers x = 80 to 119.
			sx = -20;
			for (int index0 = 0; index0 < 40; index0++) {
				sy = -20;
				for (int index1 = 0; index1 < 40; index1++) {
					sz = -20;
					for (int index2 = 0; index2 < 40; index2++) {
						// The block-type test is checked first, so Math.random is drawn only for
						// matching blocks; the Player test comes last, so a non-player entity
						// never triggers any use action.
						if (((world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50154_)
								|| (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50484_)
								|| (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50485_)
								|| (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50486_)
								|| (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50487_)
								|| (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50488_)
								|| (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50671_)
								|| (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_220853_)
								|| (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50672_))
								&& Math.random() < 0.5 && entity instanceof Player player) {
							BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
							// The hit location is the block's minimum corner with the up face, and
							// the result depends on what that block does on use.
							player.f_19853_.m_8055_(_bp).m_60664_(player.f_19853_, player, InteractionHand.MAIN_HAND,
									BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
						}
						// Offsets are whole numbers added to the entity's exact coordinates;
						// BlockPos then floors each sum to a block.
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
		}
	}
}
