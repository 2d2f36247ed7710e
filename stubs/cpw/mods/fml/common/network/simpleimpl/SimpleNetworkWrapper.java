// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
// One process plays both ends, so a message is delivered at once, through its bytes.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
	private final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			handlers.put(message.getName() + side, (IMessageHandler<IMessage, IMessage>) handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT);
	}

	private void deliver(IMessage message, Side side) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			// The server hears from the one client: the player at the keyboard.
			NetHandlerPlayServer connection = side == Side.SERVER
					? new NetHandlerPlayServer((EntityPlayerMP) Minecraft.func_71410_x().field_71439_g) : null;
			IMessage reply = handlers.get(message.getClass().getName() + side).onMessage(received, new MessageContext(side, connection));
			if (reply != null) deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
