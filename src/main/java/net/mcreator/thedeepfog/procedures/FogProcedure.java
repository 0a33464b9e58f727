/*
 * Client-only handler that replaces terrain fog in three listed dimensions with spherical fog,
 * starting 1 block from the camera and ending at the map variable FogDistance. renderFog passes
 * each terrain fog event to execute and then cancels it, because Forge applies changed fog values
 * only from a cancelled RenderFog event. Any exception, such as one from a null level, is ignored
 * and leaves that event uncancelled.
 */
package net.mcreator.thedeepfog.procedures;

import com.mojang.blaze3d.shaders.FogShape;

import javax.annotation.Nullable;

import net.mcreator.thedeepfog.network.TheDeepFogModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FogProcedure {
	@SubscribeEvent
	public static void renderFog(ViewportEvent.RenderFog event) {
		try {
			if (event.getMode() == FogRenderer.FogMode.FOG_TERRAIN) {
				ClientLevel _world = Minecraft.m_91087_().f_91073_;
				execute(null, _world, _world.m_46472_(), event);
				// Cancelled for every terrain fog event, including in dimensions where execute
				// changed nothing.
				event.setCanceled(true);
			}
		} catch (Exception e) {
		}
	}

	public static void execute(LevelAccessor world, ResourceKey<Level> type, ViewportEvent viewport) {
		execute(null, world, type, viewport);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, ResourceKey<Level> type, ViewportEvent viewport) {
		// With no dimension key or no event, nothing is changed.
		if (type == null || viewport == null) {
			return;
		}
		if (type == Level.f_46428_ || type == Level.f_46429_ || type == Level.f_46430_) {
			if (viewport instanceof ViewportEvent.RenderFog eventFOGRenderer) {
				eventFOGRenderer.setNearPlaneDistance(1);
				// FogDistance is narrowed to float, so a value of 24.0 puts the far plane 24
				// blocks away.
				eventFOGRenderer.setFarPlaneDistance((float) TheDeepFogModVariables.MapVariables.get(world).FogDistance);
			}
			if (viewport instanceof ViewportEvent.RenderFog eventFOGRenderer) {
				eventFOGRenderer.setFogShape(FogShape.SPHERE);
			}
		}
	}
}
