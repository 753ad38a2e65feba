// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	/**
	 * Public fields here, filled by SnakeYAML by name; Bukkit's are private.
	 */
	public String name, version, main;
	public Map<String, Object> commands;

	public String getVersion() {
		return version;
	}
}
