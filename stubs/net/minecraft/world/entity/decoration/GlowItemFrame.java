// Stand-in for Minecraft
package net.minecraft.world.entity.decoration;

public class GlowItemFrame extends ItemFrame {
}
