/*
 * Rewrites the server-list entry and the advertised player cap from the plugin configuration,
 * which is queried afresh on every event. readTime picks one of two MOTD templates, and Time fills
 * in their time placeholders.
 */
package MOTD;

import Command.ns;

import java.util.Calendar;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

import util.Time;
import util.toInt;

public class ServerNamePlus extends JavaPlugin implements Listener{
	public void onEnable(){
		Bukkit.getPluginManager().registerEvents(this, this);
		this.getCommand("ns").setExecutor(new ns(this));
		// copyDefaults followed by saveConfig writes any default keys missing from the config file
		// back to disk.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	// Compares the configured time fields (hour, minute, day, month, year) with the shifted current time
	public boolean readTime(){
		if(getConfig().getBoolean("time.time")){
			int[] timeint=toInt.StringTo(getConfig().getString("time.set"));
			Calendar now=Time.cal(getConfig().getInt("time.add"));
			Calendar set=(Calendar)now.clone();
			// Calendar months start at 0, hence the -1 to set a month from
			// 1 to 12.
			set.set(timeint[4],timeint[3]-1,timeint[2],timeint[1],timeint[0]);
			// Seconds and milliseconds come from the clone of now, so a set time in the current
			// minute equals now and still counts; true means the configured moment has not yet
			// passed.
			if(!set.before(now)){
				return true;
			}
		}return false;
	}
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true )
    public void onServerListPing(ServerListPingEvent arg){
		if(getConfig().getBoolean("setting.motd")){
			if(readTime()){
				// The &8 prefix puts a colour code before the template, and
				// translateAlternateColorCodes turns each ampersand code into a real colour code.
				arg.setMotd(ChatColor.translateAlternateColorCodes('&', "&8"+Time.translateTime(getConfig().getString("time.motdtime"),getConfig().getInt("time.add") )));
			}else{
				arg.setMotd(ChatColor.translateAlternateColorCodes('&', "&8"+Time.translateTime(getConfig().getString("setting.servername"),getConfig().getInt("time.add") )));
			}
		}
		
		if (getConfig().getBoolean("online.online")){
			// Example: with min 20, add 5 and 23 players online the list shows a maximum of 25;
			// with 19 online it shows 20.
			if(getConfig().getBoolean("online.addonline")&&getConfig().getInt("online.min")<=arg.getNumPlayers()){
				arg.setMaxPlayers(getConfig().getInt("online.min")+getConfig().getInt("online.add"));
			}
			else {
				arg.setMaxPlayers(getConfig().getInt("online.min"));
			}
		}
	}
	@EventHandler(priority = EventPriority.HIGHEST)
	protected void onPlayerLogin(PlayerLoginEvent e) {
		// HIGHEST priority runs after listeners of lower priority, so a full-server kick they
		// leave in place is turned into an allowed login here.
		if (getConfig().getBoolean("online.online")&&e.getResult().equals(PlayerLoginEvent.Result.KICK_FULL)) {
			e.allow();
		}
	}
	
}
