/*
 * At the end of each level tick, checks the map variable Age, and once it reaches 72000 zeroes it
 * and draws a new value for the shared events variable, syncing each change. The draw is repeated
 * once for every player in the level's player list, so with several players the last draw is the
 * one that stays. Age is only read and reset here, never advanced. Other code reacts to the chosen
 * value; for example, the door scan runs when events is 6.
 */
package net.mcreator.thedeepfog.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.thedeepfog.network.TheDeepFogModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EventsProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The >= test still fires if the counter has run past 72000 rather than landing on it
		// exactly.
		if (TheDeepFogModVariables.MapVariables.get(world).Age >= 72000) {
			TheDeepFogModVariables.MapVariables.get(world).Age = 0;
			TheDeepFogModVariables.MapVariables.get(world).syncData(world);
			// Iterates over a copy of the player list, so changes to the list during the loop
			// cannot disturb the iteration.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
					// Every branch draws a fresh random number, so each chance applies only to
					// what earlier branches left over: 4 is about 0.1%, 2 about 10.0%, 10 about
					// 9.0%, 6 about 12.1%, 7 about 10.3%, 9 about 8.8%, 3 about 9.9%, 5 about
					// 7.9%, 8 about 9.5%, and 0 and 1 about 11.1% each.
					if (Math.random() < 0.001) {
						TheDeepFogModVariables.MapVariables.get(world).events = 4;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else if (Math.random() < 0.1) {
						TheDeepFogModVariables.MapVariables.get(world).events = 2;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else if (Math.random() < 0.1) {
						TheDeepFogModVariables.MapVariables.get(world).events = 10;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else if (Math.random() < 0.15) {
						TheDeepFogModVariables.MapVariables.get(world).events = 6;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else if (Math.random() < 0.15) {
						// Value 7 is sent in one sync and then replaced by -1 with a second sync,
						// so events holds -1 once this branch finishes.
						TheDeepFogModVariables.MapVariables.get(world).events = 7;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
						TheDeepFogModVariables.MapVariables.get(world).events = -1;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else if (Math.random() < 0.15) {
						TheDeepFogModVariables.MapVariables.get(world).events = 9;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else if (Math.random() < 0.2) {
						TheDeepFogModVariables.MapVariables.get(world).events = 3;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else if (Math.random() < 0.2) {
						TheDeepFogModVariables.MapVariables.get(world).events = 5;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else if (Math.random() < 0.3) {
						TheDeepFogModVariables.MapVariables.get(world).events = 8;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else if (Math.random() < 0.5) {
						TheDeepFogModVariables.MapVariables.get(world).events = 0;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					} else {
						TheDeepFogModVariables.MapVariables.get(world).events = 1;
						TheDeepFogModVariables.MapVariables.get(world).syncData(world);
					}
				}
			}
		}
	}
}
