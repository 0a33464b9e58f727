// Stand-in for Forge
package net.minecraftforge.client.event;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.renderer.FogRenderer;
import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
	public static class RenderFog extends ViewportEvent {
		private final FogRenderer.FogMode mode;
		private float nearPlaneDistance;
		private float farPlaneDistance;
		private FogShape fogShape;

		public RenderFog(FogRenderer.FogMode mode, float nearPlaneDistance, float farPlaneDistance, FogShape fogShape) {
			this.mode = mode;
			this.nearPlaneDistance = nearPlaneDistance;
			this.farPlaneDistance = farPlaneDistance;
			this.fogShape = fogShape;
		}

		@Override
		public boolean isCancelable() {
			return true;
		}

		public FogRenderer.FogMode getMode() {
			return mode;
		}

		public float getNearPlaneDistance() {
			return nearPlaneDistance;
		}

		public void setNearPlaneDistance(float distance) {
			nearPlaneDistance = distance;
		}

		public float getFarPlaneDistance() {
			return farPlaneDistance;
		}

		public void setFarPlaneDistance(float distance) {
			farPlaneDistance = distance;
		}

		public FogShape getFogShape() {
			return fogShape;
		}

		public void setFogShape(FogShape shape) {
			fogShape = shape;
		}
	}
}
