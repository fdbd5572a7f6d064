// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private File file;
	private FileConfiguration config;

	public void init(Server server, File file) {
		this.server = server;
		this.file = file;
	}

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public Logger getLogger() { return Logger.getLogger(file.getParentFile().getName()); }
	public Server getServer() { return server; }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		Yaml yaml = new Yaml();
		try {
			// An empty config.yml loads as null values here, whereas Bukkit yields an empty
			// configuration.
			config = new FileConfiguration(file.exists() ? yaml.load(Files.readString(file.toPath())) : new LinkedHashMap<>(), yaml.load(getClass().getResourceAsStream("/config.yml")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(getConfig().values()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
