/*
 * Plugin entry point: on enable it wraps getConfig() in a ClearInvOnDeathConfig held in the config
 * field, binds the ciod command to its executor and registers the event listener.
 */
package com.welvinia.clearinvondeath;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class ClearInvOnDeath extends JavaPlugin {
	public static final Logger LOGGER = Logger.getLogger("Minecraft");
	public static boolean DEBUG;
	ClearInvOnDeathConfig config;

	@Override
	public void onEnable() {
		config = new ClearInvOnDeathConfig(this, getConfig());
		getCommand("ciod").setExecutor(new ClearInvOnDeathCommandExecutor(this));
		getServer().getPluginManager().registerEvents(new ClearInvOnDeathEventListener(this), this);
	}
}
