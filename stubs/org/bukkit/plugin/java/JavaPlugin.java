/* Stand-in for the game server. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private CraftServer server;
	private File configFile;

	public final void init(CraftServer server, File dataFolder) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public CraftServer getServer() {
		return server;
	}

	/**
	 * Reads config.yml from the plugin's folder, or the jar's copy while there is none.
	 */
	public FileConfiguration getConfig() {
		// Rereads the file on every call, while Bukkit loads it once and keeps it until
		// reloadConfig.
		try (InputStream in = configFile.exists() ? new FileInputStream(configFile)
				: getClass().getResourceAsStream("/config.yml")) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
