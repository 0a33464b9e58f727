// Stand-in for Minecraft: the game's launcher
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Unlike the game's launcher, which starts the client, this stub's main loads mods, runs a
	 * world for args[0] ticks (80000 by default) and prints the resulting state.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		System.out.println("features: " + ForgeRegistries.FEATURES.getKeys());
		Minecraft minecraft = Minecraft.m_91087_();
		ServerPlayer player = minecraft.startWorld();
		ServerLevel level = minecraft.server.overworld;
		level.light = 0;
		for (int x = -4; x <= 4; x += 2)
			level.m_7731_(new BlockPos(x, 0, 3), Blocks.f_50154_.m_49966_(), 3);
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 80000;
		for (int i = 0; i < ticks; i++)
			minecraft.tick();
		System.out.println("after " + ticks + " ticks");
		level.m_8895_().cache.forEach((name, data) -> System.out.println("world variables " + name + ": " + data.m_7176_(new CompoundTag())));
		for (int x = -4; x <= 4; x += 2)
			System.out.println("door at " + x + " 0 3: " + (level.m_8055_(new BlockPos(x, 0, 3)) == Blocks.f_50154_.m_49966_() ? "shut" : "open"));
		level.sounds.forEach(sound -> System.out.println("sound " + sound.sound().m_11660_() + " at " + sound.x() + " " + sound.y() + " " + sound.z()));
		System.out.println("chat lines shown: " + player.messages.size() + (player.messages.isEmpty() ? "" : ", the last: " + player.messages.get(player.messages.size() - 1).getString()));
		System.out.println("damage taken: " + player.damageTaken);
		System.out.println("terrain fog: near " + FogRenderer.fog.getNearPlaneDistance() + ", far " + FogRenderer.fog.getFarPlaneDistance() + ", " + FogRenderer.fog.getFogShape());
	}
}
