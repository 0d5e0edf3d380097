package wa.was.sysinfo.actionbar.nms;

import org.bukkit.entity.Player;

/**
 * Sends a message to a player's action bar, one implementation per server version.
 */
public interface ActBar {

	void send(Player p, String msg);
}
