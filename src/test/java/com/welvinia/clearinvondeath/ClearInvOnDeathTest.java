/*
 * Tests the plugin end to end through an in-process Server and a mocked Player. Each test
 * re-enables the plugin from target, then dispatches ciod command lines or fires damage events. It
 * then checks the messages sent, the static DEBUG flag, the reloaded config or writes to the
 * inventory view.
 */
package com.welvinia.clearinvondeath;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class ClearInvOnDeathTest {
	private File config = new File("target/ClearInvOnDeath/config.yml");
	private Player player = mock(Player.class);
	private Server server = new Server();
	private ClearInvOnDeath plugin;

	@Before
	public void enable() throws Exception {
		// Deleting config.yml before enabling keeps a file written by the reload test from
		// carrying into the next test.
		config.delete();
		plugin = (ClearInvOnDeath) server.enablePlugin(new File("target"));
	}

	@Test
	public void help() {
		server.dispatchCommand(player, "ciod");
		// A bare ciod is expected to send exactly two lines, one of them carrying the version in
		// parentheses.
		verify(player, times(2)).sendMessage(anyString());
		verify(player).sendMessage(contains("(1.0)"));
	}

	@Test
	public void debug() {
		ClearInvOnDeath.DEBUG = false;
		// Mockito's isOp defaults to false, so this attempt must leave DEBUG false. Once isOp
		// returns true, even the upper-case TRUE is expected to switch it on.
		server.dispatchCommand(player, "ciod debug true");
		assertFalse(ClearInvOnDeath.DEBUG);
		when(player.isOp()).thenReturn(true);
		server.dispatchCommand(player, "ciod debug TRUE");
		assertTrue(ClearInvOnDeath.DEBUG);
	}

	@Test
	public void reload() throws Exception {
		config.getParentFile().mkdirs();
		// The ampersand colour code written here is expected to come back in error_msg as a
		// section sign.
		Files.write(config.toPath(), "error_msg: '&4Oops'".getBytes());
		when(player.hasPermission("clearinvondeath.reload")).thenReturn(true);
		server.dispatchCommand(player, "ciod reload");
		assertEquals("\u00a74Oops", plugin.config.error_msg);
	}

	@Test
	public void lethalHit() throws Exception {
		InventoryView view = mock(InventoryView.class);
		when(player.getOpenInventory()).thenReturn(view);
		when(player.getHealth()).thenReturn(5.0);
		when(view.countSlots()).thenReturn(3);
		// Health is 5, so a 4-point hit must leave the view untouched. A 5-point hit, equal to
		// health, must set slot 2, the last of the 3 counted slots.
		server.callEvent(new EntityDamageEvent(player, 4));
		verifyNoInteractions(view);
		server.callEvent(new EntityDamageEvent(player, 5));
		verify(view).setItem(eq(2), any(ItemStack.class));
	}
}
