/*
 * Clears a player's inventory when a damage event would bring their health to zero or below,
 * putting one shared air stack into every slot.
 */
package com.welvinia.clearinvondeath;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class ClearInvOnDeathEventListener implements Listener {
	private static ItemStack air = new ItemStack(Material.AIR);
	private ClearInvOnDeath plugin;

	public ClearInvOnDeathEventListener(ClearInvOnDeath plugin) {
		this.plugin = plugin;
	}

	/**
	 * LOWEST priority runs this before other listeners, and cancelled events are still handled.
	 */
	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = false)
	public void onEntityDamage(EntityDamageEvent event) {
		Entity damagee = event.getEntity();
		double dmg = event.getDamage();

		// lethal hit: wipe the cursor and every slot of the open view before the player dies
		if(damagee instanceof Player) {
			// Compares the event's base damage with current health: 4.0 damage against 4.0 health
			// clears, 3.9 does not.
			if(dmg >= ((Player)damagee).getHealth()) {
				InventoryView iview = ((Player)damagee).getOpenInventory();
				iview.setCursor(air);
				for(int i = 0; i < iview.countSlots(); i++)
					iview.setItem(i, air);
			}
		}

	}
}
