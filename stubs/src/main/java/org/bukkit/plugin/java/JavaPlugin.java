// Bukkit stand-in: a plugin's base; reads its config.yml with SnakeYAML.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public abstract void onEnable();

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	/**
	 * Unlike Bukkit, no defaults come from a config.yml in the jar, and an unreadable or missing
	 * file gives an empty map.
	 */
	public void reloadConfig() {
		try (Reader reader = Files.newBufferedReader(new File(dataFolder, "config.yml").toPath())) {
			config = new Yaml().loadAs(reader, FileConfiguration.class);
		} catch (IOException e) {
			config = new FileConfiguration();
		}
	}
}
