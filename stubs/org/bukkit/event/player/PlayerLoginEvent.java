// Bukkit API stand-in: a player's login.
package org.bukkit.event.player;

public class PlayerLoginEvent {
	/**
	 * Only two of Bukkit's five results.
	 */
	public enum Result { ALLOWED, KICK_FULL }

	private Result result;

	public PlayerLoginEvent(Result result) { this.result = result; }

	public Result getResult() { return result; }

	public void allow() { result = Result.ALLOWED; }
}
