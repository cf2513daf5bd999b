// Bukkit API stand-in: the chat codes the plugin uses.
package org.bukkit;

public class ChatColor {
	public static final String GREEN = "\u00a7a", BLUE = "\u00a79", GOLD = "\u00a76", RED = "\u00a7c", BOLD = "\u00a7l";

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("\\Q" + alt + "\\E([0-9a-fk-or])", "\u00a7$1");
	}
}
