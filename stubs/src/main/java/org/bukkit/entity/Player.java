// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.InventoryView;

public interface Player extends Entity, CommandSender {
	double getHealth();

	InventoryView getOpenInventory();
}
