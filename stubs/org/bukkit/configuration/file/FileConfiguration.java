// Bukkit API stand-in: config.yml over the jar's defaults.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	public Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public String getString(String path) { return (String) get(path); }
	public boolean getBoolean(String path) { return get(path) == Boolean.TRUE; }
	/**
	 * A missing or non-number value throws here, whereas Bukkit's getInt returns 0.
	 */
	public int getInt(String path) { return (int) get(path); }
}
