/*
 * At the end of each player tick, counts the ticks a player spends where world.m_46803_ at their
 * block position returns 4 or less, storing the count in the player capability field dark. Each
 * such tick adds 1 until dark reaches 600; the next one resets it to 1 and has a 0.1% chance of
 * dealing 1 damage. Starting from 1, one roll therefore comes every 600 qualifying ticks. Ticks
 * where the value exceeds 4 leave dark unchanged.
 */
package net.mcreator.thedeepfog.procedures;

import javax.annotation.Nullable;

import net.mcreator.thedeepfog.network.TheDeepFogModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HungerDarknessProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_46803_(new BlockPos(x, y, z)) <= 4) {
			// A missing capability reads as a fresh default object, so the check never fails, but
			// ifPresent then writes nothing and such a player's count never changes.
			if ((entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TheDeepFogModVariables.PlayerVariables())).dark < 600) {
				{
					// The new value is computed before the write and synced to the player along
					// with it.
					double _setval = (entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TheDeepFogModVariables.PlayerVariables())).dark + 1;
					entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dark = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TheDeepFogModVariables.PlayerVariables())).dark >= 600) {
				{
					// The reset goes to 1, so a cycle runs 1 to 600 and the next roll comes 600
					// qualifying ticks after this one.
					double _setval = 1;
					entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dark = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// With a 0.001 chance per roll, damage lands on average once per 1000 rolls, about
				// 600,000 qualifying ticks.
				if (Math.random() < 0.001) {
					entity.m_6469_(DamageSource.f_19318_, 1);
				}
			}
		}
	}
}
