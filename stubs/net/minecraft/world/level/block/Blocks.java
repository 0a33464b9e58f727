// Stand-in for Minecraft
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(), f_50091_ = new Block(), f_50094_ = new Block();
	public static final Block f_50154_ = new DoorBlock(), f_50484_ = new DoorBlock(), f_50485_ = new DoorBlock(), f_50486_ = new DoorBlock(), f_50487_ = new DoorBlock(),
			f_50488_ = new DoorBlock(), f_50671_ = new DoorBlock(), f_220853_ = new DoorBlock(), f_50672_ = new DoorBlock();
}
