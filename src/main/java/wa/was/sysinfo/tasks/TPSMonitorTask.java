/*
 * Keeps a list of subscribed players and, on each scheduled run, sends every one of them the
 * current TPS through the plugin's ActBar. The plugin instance must already exist when the task is
 * built, because the constructor reads its config, ActBar and System once.
 */
package wa.was.sysinfo.tasks;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

import wa.was.sysinfo.SysInfo;
import wa.was.sysinfo.actionbar.nms.ActBar;

public class TPSMonitorTask extends BukkitRunnable {

	private List<Player> players;
	private ActBar actionBar;
	private FileConfiguration config;

	private wa.was.sysinfo.System system;

	public TPSMonitorTask() {
		SysInfo plugin = SysInfo.getInstance();
		players = new ArrayList<Player>();
		config = plugin.getConfig();

		actionBar = plugin.getActionBar();

		system = plugin.getSystem();
	}

	public boolean add(Player player) {
		return players.add(player);
	}

	public void run() {
		if (players.size() <= 0) {
			return;
		}
		for (Player p : players) {
			// The template defaults to "&6TPS: &f{TPS}", and {TPS} is replaced by getTPS(). For
			// example, "19.8" gives "&6TPS: &f19.8". A player added twice gets two sends per run.
			actionBar.send(p, config.getString("local.tps-monitor-format", "&6TPS: &f{TPS}").replace("{TPS}",
					system.getTPS()));

		}
	}

	public boolean remove(Player player) {
		return players.remove(player);
	}

	public boolean contains(Player player) {
		return players.contains(player);
	}

}
