// Bukkit API stand-in: the server; main is the start.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, where Bukkit returns a separate plugin manager.
	 */
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public Player click(Material item, int amount, Action action, String... permissions) throws Exception {
		Player player = new Player(new ItemStack(item, amount), permissions);
		// Calls every matching handler in registration order, ignoring the priority and
		// ignoreCancelled settings that Bukkit honours.
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == PlayerInteractEvent.class) m.invoke(listener, new PlayerInteractEvent(player, action));
		return player;
	}

	public JavaPlugin loadPlugin(String plugins) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(plugins, description.get("name") + "/config.yml"));
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.loadPlugin("plugins");
		plugin.onEnable();
		Player player = server.click(Material.EMERALD, 2, Action.RIGHT_CLICK_AIR, "emeraldeffects.use");
		System.out.println(player.getActivePotionEffects() + "\n" + player.getItemInHand());
		plugin.onCommand(new CommandSender("emeraldeffects.admin"), new Command("emeraldeffects"), "ee", null);
		plugin.onDisable();
	}
}
