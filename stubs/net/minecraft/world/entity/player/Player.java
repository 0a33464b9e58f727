// Stand-in for Minecraft
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public abstract class Player extends Entity {
	public final List<Component> messages = new ArrayList<>();
	public float damageTaken;

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message);
	}

	/**
	 * Just adds amount and returns true, without Minecraft's checks.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		damageTaken += amount;
		return true;
	}
}
