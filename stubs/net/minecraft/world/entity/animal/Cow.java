// Stand-in for Minecraft
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;

public class Cow extends Entity {
}
