// Bukkit API stand-in.
package org.bukkit.command;

import java.util.Set;

public class CommandSender {
	private final Set<String> permissions;
	public CommandSender(String... permissions) { this.permissions = Set.of(permissions); }
	/**
	 * Only the listed names count here, whereas Bukkit also honours operators and permission
	 * defaults.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public void sendMessage(String message) { System.out.println(message); }
}
