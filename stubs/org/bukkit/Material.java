// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * There are only three constants here, where Bukkit lists every item, so other names give
	 * null.
	 */
	AIR, EMERALD, DIAMOND;

	public static Material getMaterial(String name) {
		for (Material m : values()) if (m.name().equals(name)) return m;
		return null;
	}
}
