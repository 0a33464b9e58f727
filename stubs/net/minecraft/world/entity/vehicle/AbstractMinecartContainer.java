// Stand-in for Minecraft
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;

/**
 * Extends Entity directly, not AbstractMinecart as in Minecraft.
 */
public abstract class AbstractMinecartContainer extends Entity {
}
