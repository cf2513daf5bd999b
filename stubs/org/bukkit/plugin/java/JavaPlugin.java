// Bukkit API stand-in: a plugin, its commands, and its config (the plugin itself).
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public final Map<String, Command> commands = new HashMap<>();
	private File file;
	private Map<String, Object> values, defaults;
	private boolean copyDefaults;

	public void init(File folder) {
		file = new File(folder, "config.yml");
		reloadConfig();
	}

	public void onEnable() {}

	public Command getCommand(String name) { return commands.get(name); }

	/**
	 * Returns the plugin itself, where Bukkit returns a FileConfiguration.
	 */
	public JavaPlugin getConfig() { return this; }

	public JavaPlugin options() { return this; }

	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public void reloadConfig() {
		values = new LinkedHashMap<>();
		defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		try (Reader in = new FileReader(file)) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			// no file yet
		}
	}

	public void saveConfig() {
		if (copyDefaults) {
			merge(defaults, values);
		}
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			out.write(new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	private static void merge(Map<String, Object> defaults, Map<String, Object> values) {
		defaults.forEach((key, value) -> {
			if (values.putIfAbsent(key, value) instanceof Map old && value instanceof Map) {
				merge((Map) value, old);
			}
		});
	}

	// The value at a dotted path, else its default
	private Object get(String path) {
		Object value = values, fallback = defaults;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map) value).get(key) : null;
			fallback = fallback instanceof Map ? ((Map) fallback).get(key) : null;
		}
		return value != null ? value : fallback;
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }

	public String getString(String path) { return Objects.toString(get(path), null); }
}
