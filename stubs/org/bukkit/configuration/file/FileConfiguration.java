/* Stand-in for the game server. */
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	/**
	 * The value at a dotted path, or def.
	 */
	@SuppressWarnings("unchecked")
	public String getString(String path, String def) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		}
		return value == null ? def : value.toString();
	}
}
