/*
 * JUnit tests that boot the mod into a fresh stub world before each test and check its behaviour
 * through the stub's recorded state: placed blocks, joined entities, sounds, chat lines, fog
 * settings and the synced variables. Most tests either call a procedure's execute directly or
 * advance the world with minecraft.tick(), which ticks the server overworld, then the client
 * level, then posts terrain fog. vars is the overworld's MapVariables, read after procedures
 * change it.
 */
package net.mcreator.thedeepfog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import com.mojang.blaze3d.shaders.FogShape;

import net.mcreator.thedeepfog.init.TheDeepFogModFeatures;
import net.mcreator.thedeepfog.network.TheDeepFogModVariables;
import net.mcreator.thedeepfog.network.TheDeepFogModVariables.MapVariables;
import net.mcreator.thedeepfog.procedures.EventsProcedure;
import net.mcreator.thedeepfog.procedures.HungerDarknessProcedure;
import net.mcreator.thedeepfog.procedures.MobSoundsProcedure;
import net.mcreator.thedeepfog.procedures.SayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TheDeepFogModTest {
	/**
	 * This is a single shared instance: startWorld gives it a new server, client level and client
	 * player for each test, but static state such as MapVariables.clientSide and FogRenderer.fog
	 * carries over.
	 */
	private final Minecraft minecraft = Minecraft.m_91087_();
	private ServerPlayer player;
	private ServerLevel level;
	private MapVariables vars;

	@BeforeEach
	void startWorld() throws Exception {
		ModLoader.loadMods();
		player = minecraft.startWorld();
		level = minecraft.server.overworld;
		vars = MapVariables.get(level);
	}

	private static TheDeepFogModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void loadingRegistersBothFeaturesAndEachPlacesItsBlock() {
		assertSame(TheDeepFogModFeatures.FURNACES.get(), assertPlaces("furnaces", Blocks.f_50094_));
		assertSame(TheDeepFogModFeatures.CRAFTING_TABLE.get(), assertPlaces("crafting_table", Blocks.f_50091_));
	}

	@SuppressWarnings("unchecked")
	private Feature<?> assertPlaces(String name, Block block) {
		Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("the_deep_fog", name));
		BlockPos origin = new BlockPos(3, 70, -8);
		assertTrue(feature.m_142674_(new FeaturePlaceContext<>(level, origin)));
		assertSame(block, level.m_8055_(origin).m_60734_());
		return feature;
	}

	@Test
	void onlyEntitiesOnTheListJoinTheLevel() {
		assertTrue(level.m_7967_(new Cow()));
		assertTrue(level.m_7967_(new ItemEntity()));
		assertEquals(List.of(player), level.players);
		// m_7967_ returns false when an EntityJoinLevelEvent handler cancels the join, and an
		// anonymous Entity subclass must be refused.
		assertFalse(level.m_7967_(new Entity() {
		}));
		assertEquals(2, level.entities.size());
	}

	@Test
	void worldVariablesAreSavedAndSyncedToTheClient() {
		vars.events = 5;
		vars.Age = 123;
		vars.FogDistance = 30;
		vars.syncData(level);
		assertTrue(vars.m_77764_());
		// get on the client level returns clientSide, so the first copy matches only if the sync
		// reached the client; the second checks a save and load round trip.
		for (MapVariables copy : List.of(MapVariables.get(minecraft.f_91073_), MapVariables.load(vars.m_7176_(new CompoundTag()))))
			assertEquals(List.of(5.0, 123.0, 30.0), List.of(copy.events, copy.Age, copy.FogDistance));
	}

	@Test
	void playerVariablesAreAttachedToPlayersAndSyncedToTheirClient() {
		variables(player).dark = 7;
		variables(player).syncPlayerVariables(player);
		assertEquals(7, variables(minecraft.f_91074_).dark);
		// Only players receive the capability provider, so a cow has none.
		assertFalse(new Cow().getCapability(TheDeepFogModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}

	@Test
	void ageCountsEachTickAndRollsAnEventAt72000WithAPlayer() {
		minecraft.tick();
		assertEquals(1, vars.Age);
		vars.Age = 71999;
		vars.events = 99;
		// Whichever handler runs first in a tick, the two ticks take Age from 71999 through 72000
		// and a reset to 0 to one more count, ending at 1.
		minecraft.tick();
		minecraft.tick();
		assertEquals(1, vars.Age);
		assertTrue(Set.of(-1.0, 0.0, 1.0, 2.0, 3.0, 4.0, 8.0, 9.0, 10.0).contains(vars.events), "rolled " + vars.events);
		// With no players, the reset at 72000 still happens but events is left at 99.
		level.players.clear();
		vars.Age = 72000;
		vars.events = 99;
		EventsProcedure.execute(level);
		assertEquals(List.of(0.0, 99.0), List.of(vars.Age, vars.events));
	}

	@Test
	void event6TogglesNearDoorsOnly() {
		// Twenty doors sit at x -10 to 9 and one at x 25 (index 20), all at z 5; the player never
		// left 0 0 0, so the far door must keep its placed state.
		List<BlockPos> doors = IntStream.range(-10, 11).mapToObj(x -> new BlockPos(x == 10 ? 25 : x, 0, 5)).toList();
		doors.forEach(pos -> level.m_7731_(pos, Blocks.f_50154_.m_49966_(), 3));
		vars.events = 6;
		minecraft.tick();
		assertEquals(-1, vars.events);
		assertTrue(doors.stream().anyMatch(pos -> level.m_8055_(pos) != Blocks.f_50154_.m_49966_()));
		assertSame(Blocks.f_50154_.m_49966_(), level.m_8055_(doors.get(20)));
	}

	@Test
	void event5PlaysOneSoundNearThePlayerOnEachSide() {
		// Both players stand at 10 64 -10; event 4 must make no sound, and event 5 must make one
		// sound per side, resetting events to -1 after the server call.
		player.m_6034_(10, 64, -10);
		minecraft.f_91074_.m_6034_(10, 64, -10);
		vars.events = 4;
		MobSoundsProcedure.execute(level, player);
		assertTrue(level.sounds.isEmpty());
		vars.events = 5;
		MobSoundsProcedure.execute(level, player);
		MobSoundsProcedure.execute(level, player);
		assertEquals(-1, vars.events);
		MapVariables.get(minecraft.f_91073_).events = 5;
		MobSoundsProcedure.execute(minecraft.f_91073_, minecraft.f_91074_);
		// One server sound shows that the second server call made none and that the client call
		// recorded only in the client level.
		assertEquals(1, level.sounds.size());
		for (Level.Sound sound : List.of(level.sounds.get(0), minecraft.f_91073_.sounds.get(0))) {
			assertNotNull(sound.sound());
			assertTrue(Math.abs(sound.x() - 10) <= 2 && sound.y() == 64 && Math.abs(sound.z() + 10) <= 2);
		}
	}

	@Test
	void terrainFogFollowsFogDistanceAndSkyFogIsLeftAlone() {
		vars.FogDistance = 24;
		vars.syncData(level);
		minecraft.tick();
		// The stub keeps the posted event only if a handler cancels it, so this shows the mod
		// handled terrain fog.
		assertTrue(FogRenderer.fog.isCanceled());
		assertEquals(List.of(1f, 24f, FogShape.SPHERE), List.of(FogRenderer.fog.getNearPlaneDistance(), FogRenderer.fog.getFarPlaneDistance(), FogRenderer.fog.getFogShape()));
		FogRenderer.setupFog(FogRenderer.FogMode.FOG_SKY, 192);
		assertFalse(FogRenderer.fog.isCanceled());
	}

	@Test
	void darknessCountsUpInLightOf4OrLessAndWrapsFrom600To1() {
		level.light = 4;
		HungerDarknessProcedure.execute(level, 0, 0, 0, player);
		assertEquals(1, variables(player).dark);
		// Per the test name, dark 600 at light 4 wraps to 1, and the call at light 5 must leave it
		// at 1.
		variables(player).dark = 600;
		HungerDarknessProcedure.execute(level, 0, 0, 0, player);
		level.light = 5;
		HungerDarknessProcedure.execute(level, 0, 0, 0, player);
		assertEquals(1, variables(player).dark);
	}

	@Test
	void theMessageIsShownOnceOnTheServerWhenDarkCountsDownTo1() {
		// From 3, two calls bring no message; after four calls there is exactly one message and
		// dark is 0, and the client player at 1 gets none.
		variables(player).dark = 3;
		SayProcedure.execute(player);
		SayProcedure.execute(player);
		assertTrue(player.messages.isEmpty());
		SayProcedure.execute(player);
		SayProcedure.execute(player);
		assertEquals(1, player.messages.size());
		assertEquals(0, variables(player).dark);
		variables(minecraft.f_91074_).dark = 1;
		SayProcedure.execute(minecraft.f_91074_);
		assertTrue(minecraft.f_91074_.messages.isEmpty());
	}
}
