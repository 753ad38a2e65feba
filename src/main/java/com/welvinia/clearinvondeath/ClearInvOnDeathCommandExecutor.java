/*
 * Handles the /ciod command: no arguments or a lone "help" prints the menu, otherwise the
 * lower-cased first argument picks the debug or reload handler, and each handler makes its own
 * permission check.
 */
package com.welvinia.clearinvondeath;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permissible;

public class ClearInvOnDeathCommandExecutor implements CommandExecutor {
	private ClearInvOnDeath plugin;

	public ClearInvOnDeathCommandExecutor(ClearInvOnDeath plugin) {
		this.plugin = plugin;
	}

	/**
	 * Aqua if the sender holds the permission, gray otherwise.
	 */
	private ChatColor getAllowed(Permissible p, String perm) {
		return p.hasPermission(perm) ? ChatColor.AQUA : ChatColor.GRAY;
	}

	private boolean isAllowed(Permissible p, String perm) {
		return p.hasPermission(perm);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args == null || args.length == 0 || (args.length == 1 && args[0].equalsIgnoreCase("help"))) {
			Do_Help(sender);
			return true;
		}
		// Any other subcommand matches no case and still returns true, so nothing is printed.
		String subcmd = args[0].toLowerCase();
		switch (subcmd) {
		case "debug":
			Do_Debug(sender, args);
			break;
		case "reload":
			Do_Reload(sender, args);
			break;
		}
		return true;
	}

	private void Do_Help(CommandSender sender) {
		sender.sendMessage("=== " + ChatColor.YELLOW + "[" + ChatColor.GREEN + "ClearInvOnDeath Commands List ("
				+ plugin.getDescription().getVersion() + ")" + ChatColor.YELLOW + "] " + ChatColor.RESET + "===");
		sender.sendMessage("- " + ChatColor.AQUA + "/ciod help : display this help menu.");
		// Admin entries appear only for senders holding clearinvondeath.admin.
		if (isAllowed(sender, "clearinvondeath.admin"))
			sender.sendMessage("- " + getAllowed(sender, "clearinvondeath.admin") + "/ciod reload : reloads config.yml.");
		if (isAllowed(sender, "clearinvondeath.admin"))
			sender.sendMessage(
					"- " + getAllowed(sender, "clearinvondeath.admin") + "/ciod debug <true|false> : toggles debug mode.");
	}

	private void Do_Debug(CommandSender sender, String args[]) {
		// Only operator players or the console may toggle debug.
		if ((sender instanceof Player && sender.isOp()) || (sender instanceof org.bukkit.command.ConsoleCommandSender)) {
			if (args.length > 1 && args[0].equalsIgnoreCase("debug")) {
				// parseBoolean gives true only for "true" in any letter case, so "debug yes" sets
				// false; the result goes to the server log, not to the sender.
				ClearInvOnDeath.DEBUG = Boolean.parseBoolean(args[1]);
				ClearInvOnDeath.LOGGER
						.info("[ClearInvOnDeath] turned the DEBUG mode " + ClearInvOnDeath.DEBUG);
			}
		}
	}

	private void Do_Reload(CommandSender sender, String args[]) {
		// Players need clearinvondeath.reload, the console always passes, and other sender types
		// get no reply.
		if ((sender instanceof Player && isAllowed(sender, "clearinvondeath.reload"))
				|| (sender instanceof org.bukkit.command.ConsoleCommandSender)) {
			plugin.config.reloadConfig();
			sender.sendMessage(ChatColor.AQUA + "[ClearInvOnDeath] Success: config file is reloaded.");
		}
	}
}
