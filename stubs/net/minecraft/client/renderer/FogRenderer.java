// Stand-in for Minecraft
package net.minecraft.client.renderer;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

public class FogRenderer {
	/**
	 * Minecraft has no such field; this stub records the last fog.
	 */
	public static ViewportEvent.RenderFog fog;

	public enum FogMode {
		FOG_SKY, FOG_TERRAIN
	}

	public static void setupFog(FogMode mode, float renderDistance) {
		ViewportEvent.RenderFog event = new ViewportEvent.RenderFog(mode, renderDistance - 16, renderDistance, FogShape.CYLINDER);
		fog = MinecraftForge.EVENT_BUS.post(event) ? event : new ViewportEvent.RenderFog(mode, renderDistance - 16, renderDistance, FogShape.CYLINDER);
	}
}
