/* Stand-in for the game server. */
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {

	public final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();

	private final Map<String, CraftPlayer> players = new HashMap<String, CraftPlayer>();
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			System.out.println("CONSOLE: " + message);
		}
	};
	private Map<?, ?> commands;
	private JavaPlugin plugin;

	/**
	 * Creates the class that plugin.yml names as main and enables it.
	 */
	public static CraftServer start() throws Exception {
		CraftServer server = new CraftServer();
		Map<String, Object> description = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		server.commands = (Map<?, ?>) description.get("commands");
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		server.plugin.init(server, new File("plugins", (String) description.get("name")));
		server.plugin.onEnable();
		return server;
	}

	/**
	 * Runs NAME COMMAND [ARGS...] as the player NAME, or as the console.
	 */
	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		// Any name except console becomes a player, created on first use, unlike Bukkit, where
		// only connected players send commands.
		CommandSender sender = words[0].equals("console") ? console
				: players.computeIfAbsent(words[0], CraftPlayer::new);
		// Only plugin.yml's command list is checked; Bukkit's permissions, aliases and usage
		// replies are absent.
		if (!commands.containsKey(words[1])) {
			sender.sendMessage("Unknown command");
			return;
		}
		plugin.onCommand(sender, new Command(words[1]) {
		}, words[1], Arrays.copyOfRange(words, 2, words.length));
	}

	/**
	 * One server tick: runs the scheduled tasks that are due.
	 */
	public void tick() {
		tasks.removeIf(BukkitRunnable::tick);
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = start();
		System.out.println("Done: type NAME COMMAND [ARGS...], or stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (long next = System.currentTimeMillis();; next += 50) {
			while (in.ready()) {
				String line = in.readLine();
				if (line.trim().equals("stop")) {
					return;
				}
				server.dispatch(line);
			}
			server.tick();
			Thread.sleep(Math.max(0, next + 50 - System.currentTimeMillis()));
		}
	}
}
