/* Stand-in for the game server. */
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat {

	private final String text;

	public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type) {
		// Just joins type and text for printing, where the game encodes a packet.
		text = type + " " + component;
	}

	@Override
	public String toString() {
		return text;
	}
}
