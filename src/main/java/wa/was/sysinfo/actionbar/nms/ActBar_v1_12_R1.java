/*
 * Shows a message in a player's action bar on this server revision by building a chat packet
 * directly and sending it over the player's connection.
 */
package wa.was.sysinfo.actionbar.nms;

import net.minecraft.server.v1_12_R1.ChatMessageType;
import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActBar_v1_12_R1 implements ActBar {

	@Override
	public void send(Player p, String msg) {
		// Turns & color codes into section-sign codes, then wraps the text in a JSON text object.
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer
				.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', msg) + "\"}");
		PacketPlayOutChat bar = new PacketPlayOutChat(icbc, ChatMessageType.GAME_INFO);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
	}
}
