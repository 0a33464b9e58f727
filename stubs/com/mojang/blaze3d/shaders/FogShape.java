// Stand-in for Minecraft
package com.mojang.blaze3d.shaders;

public enum FogShape {
	SPHERE, CYLINDER
}
