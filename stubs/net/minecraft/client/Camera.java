// Stand-in for Minecraft
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Camera {
	public Camera(Entity entity) {
	}
}
