package net.mcreator.thedeepfog.procedures;

import javax.annotation.Nullable;

import net.mcreator.thedeepfog.network.TheDeepFogModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AgeProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Each level tick posts both phases, so without this check Age would advance twice per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * For callers without an event; the same level checks apply.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Age counts once per tick, in the overworld's server level only. It is marked to be saved
		// but not sent to the clients every tick.
		if (world instanceof Level _level && !_level.m_5776_() && _level.m_46472_() == Level.f_46428_) {
			TheDeepFogModVariables.MapVariables.get(world).Age = TheDeepFogModVariables.MapVariables.get(world).Age + 1;
			TheDeepFogModVariables.MapVariables.get(world).m_77762_();
		}
	}
}
