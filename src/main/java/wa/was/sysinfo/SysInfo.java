/*
 * Enabling loads the action-bar class named for the server version and starts two tasks: this
 * package's System tick sampler, which runs every tick, and a TPSMonitorTask, which runs every 20
 * ticks. tpsmonitor toggles the sending player in that monitor. Any other command starts a TPSTask
 * for its sender on first use and prints the task's results on the next use.
 */
package wa.was.sysinfo;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import wa.was.sysinfo.actionbar.nms.ActBar;
import wa.was.sysinfo.tasks.TPSMonitorTask;
import wa.was.sysinfo.tasks.TPSTask;

public class SysInfo extends JavaPlugin {

	/**
	 * Set by onEnable, so getInstance gives null before that.
	 */
	private static SysInfo instance;

	private ActBar actionBar;
	/**
	 * This is wa.was.sysinfo.System, the tick sampler; inside this package the name hides
	 * java.lang.System.
	 */
	private System system;
	private TPSMonitorTask monitor;

	// Running tick counts by sender name.
	private Map<String, TPSTask> tpsTasks = new HashMap<String, TPSTask>();

	public static SysInfo getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		// The server's package ends in its version, as in org.bukkit.craftbukkit.v1_12_R1.
		String version = getServer().getClass().getPackage().getName().split("\\.")[3];
		try {
			// For a package segment of v1_12_R1 this loads ActBar_v1_12_R1; a version without such
			// a class stops enabling.
			actionBar = (ActBar) Class.forName("wa.was.sysinfo.actionbar.nms.ActBar_" + version)
					.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unsupported server version " + version, e);
		}
		system = new System();
		system.runTaskTimer(this, 0, 1);
		monitor = new TPSMonitorTask();
		monitor.runTaskTimer(this, 0, 20);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equals("tpsmonitor")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("Only players have an action bar.");
			} else if (monitor.contains((Player) sender)) {
				monitor.remove((Player) sender);
			} else {
				monitor.add((Player) sender);
			}
			return true;
		}
		// Removing first means the second use both finds and ends the count, and a third use
		// starts a new one.
		TPSTask task = tpsTasks.remove(sender.getName());
		if (task == null) {
			task = new TPSTask(sender.getName());
			task.runTaskTimer(this, 0, 1);
			tpsTasks.put(sender.getName(), task);
			sender.sendMessage("Counting ticks; use /tps again to end the count.");
			return true;
		}
		for (Map.Entry<String, Object> entry : task.endTask().entrySet()) {
			sender.sendMessage(entry.getKey() + ": " + entry.getValue());
		}
		return true;
	}

	public ActBar getActionBar() {
		return actionBar;
	}

	public System getSystem() {
		return system;
	}
}
