// Stand-in for Minecraft
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;

public class ItemFrame extends Entity {
}
