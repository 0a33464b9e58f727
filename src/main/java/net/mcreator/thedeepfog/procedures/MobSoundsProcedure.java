/*
 * Plays one randomly chosen mob or block sound near a player whenever the world-wide events
 * counter in the mod's map variables equals 5. At the end of each player tick, execute checks the
 * counter and sets it to -1, then draws an index from 0 to 8 that selects one of nine sound
 * identifiers. Every branch offsets the position by a random -2 to 2 blocks on x and z at the
 * player's own y. The sound plays at volume 20 on the voice channel, through a broadcast on the
 * server or a local call on the client.
 */
package net.mcreator.thedeepfog.procedures;

import javax.annotation.Nullable;

import net.mcreator.thedeepfog.network.TheDeepFogModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Lets Forge find the static onPlayerTick handler without a manual bus registration.
 */
@Mod.EventBusSubscriber
public class MobSoundsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a start and an end phase, so acting only at END runs the check once
		// per player per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// The player's own level is used as the world whose map variables hold the shared
			// counter.
			LevelAccessor world = event.player.f_19853_;
			execute(event, world, entity);
		}
	}

	/**
	 * Entry point for callers without an event; it runs the same logic with a null event, which
	 * the body never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity has no position to play around, so nothing happens and the counter is left
		// untouched.
		if (entity == null)
			return;
		double soundIndex = 0;
		// The counter belongs to the world, not the player, so with several players the first
		// whose tick sees 5 consumes it and the rest see -1.
		if (TheDeepFogModVariables.MapVariables.get(world).events == 5) {
			// Setting -1 before playing stops the next tick from playing again, so another sound
			// needs the counter to be set back to 5.
			TheDeepFogModVariables.MapVariables.get(world).events = -1;
			TheDeepFogModVariables.MapVariables.get(world).syncData(world);
			// Mth.nextInt with bounds 0 and 8 includes both ends, so any of the nine branches
			// below can be chosen; a fresh RandomSource is created for each draw.
			soundIndex = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
			// The index picks a sound by its place in this chain: 0 zombie ambient, 1 pig ambient,
			// 2 skeleton ambient, 3 enderman ambient, 4 villager mason work, 5 pig step, 6 sheep
			// death, 7 zombie death, 8 lava ambient; adding a case means widening the draw above.
			if (soundIndex == 0) {
				// Only a full Level can play sounds, so other LevelAccessor types skip silently.
				if (world instanceof Level _level) {
					// On the server the sound plays at a BlockPos with no excluded player, so
					// nearby players hear it; on the client it plays locally at exact coordinates
					// with no distance delay. Example: a player at x 10.5, z -3.2 with offsets +2
					// and -1 gives x 12.5 and z -4.2, which the BlockPos floors to 12 and -5.
					if (!_level.m_5776_())
						_level.m_5594_(null,
								new BlockPos(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient")), SoundSource.VOICE, 20, 1);
					else
						_level.m_7785_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient")), SoundSource.VOICE, 20, 1, false);
				}
			} else if (soundIndex == 1) {
				if (world instanceof Level _level) {
					// Each coordinate offset is a separate draw, so x and z move independently and
					// each call picks new offsets.
					if (!_level.m_5776_())
						_level.m_5594_(null,
								new BlockPos(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.ambient")), SoundSource.VOICE, 20, 1);
					else
						_level.m_7785_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.ambient")), SoundSource.VOICE, 20, 1, false);
				}
			} else if (soundIndex == 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null,
								new BlockPos(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.ambient")), SoundSource.VOICE, 20, 1);
					else
						_level.m_7785_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.ambient")), SoundSource.VOICE, 20, 1, false);
				}
			} else if (soundIndex == 3) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null,
								new BlockPos(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.ambient")), SoundSource.VOICE, 20, 1);
					else
						_level.m_7785_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.ambient")), SoundSource.VOICE, 20, 1, false);
				}
			} else if (soundIndex == 4) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null,
								new BlockPos(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.work_mason")), SoundSource.VOICE, 20, 1);
					else
						_level.m_7785_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.work_mason")), SoundSource.VOICE, 20, 1, false);
				}
			} else if (soundIndex == 5) {
				if (world instanceof Level _level) {
					// Unlike the other branches, this one passes a pitch of 0 instead of 1.
					if (!_level.m_5776_())
						_level.m_5594_(null,
								new BlockPos(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.step")), SoundSource.VOICE, 20, 0);
					else
						_level.m_7785_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.step")), SoundSource.VOICE, 20, 0, false);
				}
			} else if (soundIndex == 6) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null,
								new BlockPos(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.death")), SoundSource.VOICE, 20, 1);
					else
						_level.m_7785_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.death")), SoundSource.VOICE, 20, 1, false);
				}
			} else if (soundIndex == 7) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null,
								new BlockPos(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.death")), SoundSource.VOICE, 20, 1);
					else
						_level.m_7785_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.death")), SoundSource.VOICE, 20, 1, false);
				}
			} else if (soundIndex == 8) {
				// Last index the draw can produce, so every value from 0 to 8 plays exactly one
				// sound.
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null,
								new BlockPos(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.VOICE, 20, 1);
					else
						_level.m_7785_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.VOICE, 20, 1, false);
				}
			}
		}
	}
}
