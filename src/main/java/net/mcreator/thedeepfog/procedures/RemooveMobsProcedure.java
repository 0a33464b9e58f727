/*
 * Stops any entity from joining a level unless it belongs to an allow-list of types. The list
 * covers players, item and experience drops, projectiles, decorations, vehicles, TNT, end
 * crystals, lightning, and cows, sheep, chickens and pigs. Forge calls onEntityJoin for each
 * entity that joins, and execute cancels the event when the entity matches none of these types, so
 * any other mob never enters the world.
 */
package net.mcreator.thedeepfog.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.entity.vehicle.AbstractMinecartContainer;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.entity.vehicle.MinecartChest;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.entity.vehicle.MinecartHopper;
import net.minecraft.world.entity.vehicle.MinecartSpawner;
import net.minecraft.world.entity.vehicle.MinecartTNT;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RemooveMobsProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// The event itself is passed on, because cancelling it is this class's only effect.
		execute(event, event.getEntity());
	}

	/**
	 * With a null event this overload can never cancel anything, so calling it directly has no
	 * effect.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity is left alone rather than cancelled.
		if (entity == null)
			return;
		// The test reads as not (group A or group B), so matching any listed type keeps the
		// entity. instanceof also accepts subclasses, so a type that extends a listed one, such as
		// ChestBoat extending Boat, is kept too. Example: a Zombie matches nothing, the grouped
		// expression is false, the negation is true, and its join is cancelled; a Cow matches and
		// joins normally.
		if (!((entity instanceof Arrow || entity instanceof SpectralArrow || entity instanceof Snowball || entity instanceof LargeFireball || entity instanceof SmallFireball
				|| entity instanceof ArmorStand || entity instanceof Painting || entity instanceof ItemFrame || entity instanceof GlowItemFrame || entity instanceof AreaEffectCloud)
				|| (entity instanceof Player || entity instanceof ServerPlayer || entity instanceof ExperienceOrb || entity instanceof ThrownExperienceBottle || entity instanceof ThrownPotion
						|| entity instanceof Boat || entity instanceof ChestBoat || entity instanceof Minecart || entity instanceof MinecartChest || entity instanceof AbstractMinecartContainer
						|| entity instanceof MinecartFurnace || entity instanceof MinecartHopper || entity instanceof MinecartSpawner || entity instanceof MinecartTNT
						|| entity instanceof EndCrystal || entity instanceof PrimedTnt || entity instanceof Cow || entity instanceof Sheep || entity instanceof Chicken
						|| entity instanceof ThrownEgg || entity instanceof Pig || entity instanceof LightningBolt || entity instanceof FishingHook || entity instanceof ThrownTrident
						|| entity instanceof ItemEntity)))
			if (event != null && event.isCancelable()) {
				// Cancelling the join event stops the entity from being added to the level; the
				// check above skips a null or non-cancelable event.
				event.setCanceled(true);
			}
	}
}
