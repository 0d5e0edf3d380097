/*
 * Implements ActBar for one server revision; send ignores its player and message and throws an
 * Error with a fixed text on every call.
 */
package wa.was.sysinfo.actionbar.nms;

import org.bukkit.entity.Player;

public class ActBar_v1_9_R2 implements ActBar {

    @Override
    public void send(Player p, String msg) {
        throw new Error("Unresolved compilation problems: \n\tIChatBaseComponent cannot be resolved to a type\n\tIChatBaseComponent cannot be resolved\n\tPacketPlayOutChat cannot be resolved to a type\n\tPacketPlayOutChat cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n");
    }
}
