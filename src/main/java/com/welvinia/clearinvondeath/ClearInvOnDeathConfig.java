/*
 * Holds the configured error message, loaded at construction and loaded again after the plugin
 * re-reads its config file on reload.
 */
package com.welvinia.clearinvondeath;

import org.bukkit.configuration.file.FileConfiguration;

public class ClearInvOnDeathConfig {
	ClearInvOnDeath plugin;
	String error_msg;

	ClearInvOnDeathConfig(ClearInvOnDeath plugin, FileConfiguration config) {
		this.plugin = plugin;
		this.load(config);
	}

	public void reloadConfig() {
		plugin.reloadConfig();
		this.load(plugin.getConfig());
	}

	void load(FileConfiguration config) {
		// '&' becomes the '§' colour-code prefix.
		error_msg = config.getString("error_msg", "&c [VK] : Some error occured.").replace('&', '§');
	}
}
