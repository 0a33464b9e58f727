/*
 * Keeps two kinds of server-owned, client-synced state: world doubles (events, Age, FogDistance)
 * stored as SavedData in the overworld, and a per-player dark value attached to every Player as a
 * capability. MapVariables.syncData broadcasts a full snapshot that replaces the static clientSide
 * copy on each client, and syncPlayerVariables sends dark to one player's client capability.
 * registerMessages must run before either message is sent.
 */
package net.mcreator.thedeepfog.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber
public class TheDeepFogModVariables {
	/**
	 * Version "1" is used on both sides, and a peer reporting any other version is refused.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("the_deep_fog", "variables"), () -> "1", "1"::equals, "1"::equals);
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * The ids pick the decoder when a packet arrives, so both sides must pair them with the same
	 * classes.
	 */
	public static void registerMessages() {
		CHANNEL.registerMessage(0, MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new, MapVariablesSyncMessage::handler);
		CHANNEL.registerMessage(1, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Other entities never get the provider, and each new player starts with dark 0.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation("the_deep_fog", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * The server keeps one instance in overworld storage, while each client keeps clientSide,
	 * which only sync messages replace.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "the_deep_fog_mapvars";
		static MapVariables clientSide = new MapVariables();
		public double events = -1;
		public double Age = 0;
		public double FogDistance = 16;

		/**
		 * A missing key reads as 0, so a tag without events loads as 0, not the default -1.
		 */
		public static MapVariables load(CompoundTag nbt) {
			MapVariables data = new MapVariables();
			data.events = nbt.m_128459_("events");
			data.Age = nbt.m_128459_("Age");
			data.FogDistance = nbt.m_128459_("FogDistance");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("events", events);
			nbt.m_128347_("Age", Age);
			nbt.m_128347_("FogDistance", FogDistance);
			return nbt;
		}

		/**
		 * Marks the data dirty for the next save; only a server-side Level also broadcasts, so on
		 * a client it sends nothing.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				CHANNEL.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this.m_7176_(new CompoundTag())));
		}

		/**
		 * Every server-side accessor, whatever its dimension, gets the overworld's instance,
		 * loaded from the tag under DATA_NAME or created with defaults; anything else gets
		 * clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public record MapVariablesSyncMessage(CompoundTag data) {
		public MapVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.m_130260_());
		}

		public static void buffer(MapVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Swaps in a new object on the main thread, so references to the old clientSide keep
			// stale values.
			context.enqueueWork(() -> MapVariables.clientSide = MapVariables.load(message.data));
			context.setPacketHandled(true);
		}
	}

	public static class PlayerVariables {
		public double dark = 0;

		/**
		 * Only a ServerPlayer gets a packet, sent to that player alone; other entities are
		 * ignored.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(dark));
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public record PlayerVariablesSyncMessage(double dark) {
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Dark travels in a tag under "dark", and a missing key decodes as 0.
			this(buffer.m_130260_().m_128459_("dark"));
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("dark", message.dark);
			buffer.m_130079_(nbt);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// If f_91074_ lacks the capability, ifPresent does nothing and the value is dropped.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.dark = message.dark));
			context.setPacketHandled(true);
		}
	}
}
