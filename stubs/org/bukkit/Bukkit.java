// Stand-in for a Bukkit server and plugin manager: runs the plugin for console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.event.server.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements CommandSender {
	private static Bukkit server;
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final JavaPlugin plugin;
	private final int max;
	private final StringBuilder messages = new StringBuilder();
	private int online;

	public Bukkit(File plugins, int max) throws Exception {
		server = this;
		this.max = max;
		Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		String name = (String) yml.get("name");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(new File(plugins, name));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((label, entry) -> {
			Command command = new Command();
			command.usage = entry.get("usage");
			plugin.commands.put(label, command);
			plugin.commands.put(name.toLowerCase() + ":" + label, command);
		});
		plugin.onEnable();
	}

	public static Bukkit getPluginManager() { return server; }

	/**
	 * The plugin argument is ignored here, while Bukkit ties each registered handler to its
	 * plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				m.setAccessible(true);
				handlers.put(m, listener);
			}
		}
	}

	/**
	 * ignoreCancelled is never read here, unlike Bukkit, which skips such handlers for cancelled
	 * events.
	 */
	private void callEvent(Object event) throws Exception {
		for (EventPriority priority : EventPriority.values()) {
			for (Method m : handlers.keySet()) {
				if (m.getAnnotation(EventHandler.class).priority() == priority && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(handlers.get(m), event);
				}
			}
		}
	}

	public void sendMessage(String message) { messages.append(message + "\n"); }

	public String run(String line) throws Exception {
		messages.setLength(0);
		String[] words = line.trim().split(" +");
		Command command = plugin.getCommand(words[0]);
		if (words[0].equals("ping")) {
			ServerListPingEvent ping = new ServerListPingEvent();
			ping.motd = "A Minecraft Server";
			ping.numPlayers = online;
			ping.maxPlayers = max;
			callEvent(ping);
			sendMessage(ping.motd + " " + online + "/" + ping.maxPlayers);
		} else if (words[0].equals("join")) {
			PlayerLoginEvent login = new PlayerLoginEvent(online < max ? Result.ALLOWED : Result.KICK_FULL);
			callEvent(login);
			online += login.getResult() == Result.ALLOWED ? 1 : 0;
			sendMessage(login.getResult() + " " + online + "/" + max);
		} else if (command == null) {
			sendMessage("Unknown command: " + words[0]);
		} else if (!command.executor.onCommand(this, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sendMessage(command.usage.replace("<command>", words[0]));
		}
		return messages.toString();
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(new File("plugins"), args.length > 0 ? Integer.parseInt(args[0]) : 20);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			System.out.print(server.run(in.nextLine()));
		}
	}
}
