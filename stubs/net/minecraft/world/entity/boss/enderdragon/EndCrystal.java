// Stand-in for Minecraft
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;

public class EndCrystal extends Entity {
}
