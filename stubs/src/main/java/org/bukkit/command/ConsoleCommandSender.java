// Bukkit stand-in: the console, which may do anything and prints what it is sent.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public boolean hasPermission(String name) {
		return true;
	}

	public boolean isOp() {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
