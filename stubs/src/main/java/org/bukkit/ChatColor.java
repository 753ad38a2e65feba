// Bukkit stand-in: each colour prints as a section sign and its code.
package org.bukkit;

public enum ChatColor {
	AQUA, GRAY, GREEN, YELLOW, RESET;

	@Override
	public String toString() {
		return "\u00a7" + "b7aer".charAt(ordinal());
	}
}
