/*
 * Runs the plugin on the stub server: each test deletes config.yml, loads and enables the plugin,
 * then fakes clicks with two-item stacks and checks the effects added and the items left.
 */
package com.quaviza.emeraldeffects;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.block.Action;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.junit.*;

public class EmeraldEffectsTest {
	static final String USE = "emeraldeffects.use";
	Path config = Path.of("target/plugins/EmeraldEffects/config.yml");
	Server server = new Server();
	JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// Deleting the file first makes onEnable start from the jar defaults, so a config written
		// by an earlier test cannot leak in.
		Files.deleteIfExists(config);
		plugin = server.loadPlugin("target/plugins");
		plugin.onEnable();
	}

	/**
	 * Clicks with a stack of two and returns how many remain: 1 means one item was spent, and 2
	 * means the click was ignored.
	 */
	int left(Material item, Action action, String... permissions) throws Exception {
		return server.click(item, 2, action, permissions).getItemInHand().getAmount();
	}

	@Test
	public void enableWritesDefaults() throws Exception {
		assertTrue(Files.readString(config).contains("ID: EMERALD\nAbsorption Time: 600"));
	}

	@Test
	public void clickSpendsOneForItsEffects() throws Exception {
		var p = server.click(EMERALD, 2, RIGHT_CLICK_BLOCK, USE);
		// List equality is ordered, so the effects must be added in the order jump, night vision,
		// speed.
		assertEquals(List.of(new PotionEffect(JUMP, 400, 1), new PotionEffect(NIGHT_VISION, 1200, 1), new PotionEffect(SPEED, 600, 1)), p.getActivePotionEffects());
		assertEquals(1, p.getItemInHand().getAmount());
		assertEquals(List.of(2, 2, 2, 2), List.of(left(EMERALD, LEFT_CLICK_AIR, USE), left(EMERALD, LEFT_CLICK_BLOCK, USE), left(EMERALD, RIGHT_CLICK_AIR), left(DIAMOND, RIGHT_CLICK_AIR, USE)));
	}

	@Test
	public void reloadNeedsAdmin() throws Exception {
		Files.writeString(config, "ID: DIAMOND");
		Command ee = new Command("emeraldeffects");
		assertTrue(plugin.onCommand(new org.bukkit.entity.Player(null), ee, "ee", null));
		// A sender without emeraldeffects.admin leaves the loaded config in place, so the new ID:
		// DIAMOND has no effect and emerald is still spent.
		assertEquals(1, left(EMERALD, RIGHT_CLICK_AIR, USE));
		assertTrue(plugin.onCommand(new CommandSender("emeraldeffects.admin"), ee, "ee", null));
		assertEquals(1, left(DIAMOND, RIGHT_CLICK_AIR, USE));
	}
}
