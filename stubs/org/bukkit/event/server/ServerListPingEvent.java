// Bukkit API stand-in: a server-list ping.
package org.bukkit.event.server;

public class ServerListPingEvent {
	/**
	 * Public here; Bukkit keeps these private.
	 */
	public String motd;
	public int numPlayers, maxPlayers;

	public void setMotd(String motd) { this.motd = motd; }

	public int getNumPlayers() { return numPlayers; }

	public void setMaxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; }
}
