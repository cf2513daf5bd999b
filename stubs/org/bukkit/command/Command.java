// Bukkit API stand-in: a command from plugin.yml and its executor.
package org.bukkit.command;

public class Command {
	public String usage;
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
