/*
 * Counts a per-player dark value down by one each end-of-tick, syncing the player capability after
 * every change. On the tick it drops from 1 to 0 the server also sends the player a fixed chat
 * message, so a value of 3 gives two silent ticks and the message on the third.
 */
package net.mcreator.thedeepfog.procedures;

import javax.annotation.Nullable;

import net.mcreator.thedeepfog.network.TheDeepFogModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SayProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, a fresh default object is read for the comparison and the
		// ifPresent writes below do nothing, so the stored value cannot change.
		if (entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheDeepFogModVariables.PlayerVariables()).dark > 1) {
			entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The new value comes from a fresh read of the capability, so a stored 5 becomes
				// 4.
				capability.dark = entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheDeepFogModVariables.PlayerVariables()).dark - 1;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheDeepFogModVariables.PlayerVariables()).dark == 1) {
			entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dark = 0;
				capability.syncPlayerVariables(entity);
			});
			// The message is sent only where the level is not client-side; false shows it in chat
			// rather than above the hotbar.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74[Error] \u00A7rEntity '1727561709028164716170126879845617012687902814690212356546170' not found"), false);
		}
	}
}
