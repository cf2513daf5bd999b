/*
 * Handles the ns command: with no arguments it prints a short help naming the reload subcommand,
 * with reload it re-reads the plugin configuration from disk, and any other argument gets a hint
 * to run /ns.
 */
package Command;

import MOTD.ServerNamePlus;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ns implements CommandExecutor {
	/**
	 * Plugin instance whose configuration the reload subcommand refreshes.
	 */
	private ServerNamePlus plugin;
	public ns(ServerNamePlus plugin){
		this.plugin=plugin;
	}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String args[])
    {
        // Returns false only when the label is not ns, which lets Bukkit print the command's
        // usage; unknown subcommands still return true.
        if (label.equalsIgnoreCase("ns")) {
            if (args.length == 0) {
                sender.sendMessage(ChatColor.GREEN+"_="+ChatColor.BLUE+ChatColor.BOLD+"Server"+ChatColor.GOLD+ChatColor.BOLD+"NamePlus "+ChatColor.GREEN+"=_");
                sender.sendMessage(ChatColor.GOLD+"Command:");
                sender.sendMessage(ChatColor.GOLD+"/ns reload");
                sender.sendMessage(ChatColor.GREEN+"Configuration reload.");
                return true;
             }
            if(args[0].equalsIgnoreCase("reload")){
            	// The listeners read getConfig on every event, so reloaded values apply from the
            	// next ping or login.
            	plugin.reloadConfig();
            	sender.sendMessage(""+ChatColor.BLUE+ChatColor.BOLD+"Server"+ChatColor.GOLD+ChatColor.BOLD+"NamePlus "+ChatColor.GREEN+"reload!");
                return true;
            }
        	sender.sendMessage(ChatColor.RED+"That command is not found, try to write "+ChatColor.GREEN+"/ns");
            return true;
        }
        return false;
    }
}
