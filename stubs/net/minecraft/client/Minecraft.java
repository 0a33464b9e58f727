// Stand-in for Minecraft
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public MinecraftServer server;

	public static Minecraft m_91087_() {
		return instance;
	}

	public ServerPlayer startWorld() {
		server = new MinecraftServer();
		f_91073_ = new ClientLevel();
		f_91074_ = new LocalPlayer();
		f_91073_.m_7967_(f_91074_);
		ServerPlayer player = new ServerPlayer();
		server.overworld.m_7967_(player);
		return player;
	}

	/**
	 * Unlike Minecraft's own tick, this only ticks both levels and sets terrain fog.
	 */
	public void tick() {
		server.overworld.tick();
		f_91073_.tick();
		FogRenderer.setupFog(FogRenderer.FogMode.FOG_TERRAIN, 192);
	}
}
