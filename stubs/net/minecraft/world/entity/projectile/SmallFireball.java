// Stand-in for Minecraft
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

public class SmallFireball extends Entity {
}
