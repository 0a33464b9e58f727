// Stand-in for Minecraft
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;

public class MinecartFurnace extends Entity {
}
