// Bukkit stand-in.
package org.bukkit.inventory;

public interface InventoryView {
	void setCursor(ItemStack item);

	int countSlots();

	void setItem(int slot, ItemStack item);
}
