package Command;

import MOTD.ServerNamePlus;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ns implements CommandExecutor {
	private ServerNamePlus plugin;
	public ns(ServerNamePlus plugin){
		this.plugin=plugin;
	}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String args[])
    {
        // Only the label "ns" is handled; any other alias returns false, which Bukkit answers by
        // sending the command's usage text.
        if (label.equalsIgnoreCase("ns")) {
            if (args.length == 0) {
                sender.sendMessage((new StringBuilder()).append(ChatColor.GREEN).append("_=").append(ChatColor.BLUE).append(ChatColor.BOLD).append("Server").append(ChatColor.GOLD).append(ChatColor.BOLD).append("NamePlus ").append(ChatColor.GREEN).append("=_").toString());
                sender.sendMessage((new StringBuilder()).append(ChatColor.GOLD).append("Command:").toString());
                sender.sendMessage((new StringBuilder()).append(ChatColor.GOLD).append("/ns reload").toString());
                sender.sendMessage((new StringBuilder()).append(ChatColor.GREEN).append("Configuration reload.").toString());
                return true;
             }
            // Only the first argument is checked, and any further arguments are ignored.
            if(args[0].equalsIgnoreCase("reload")){
            	plugin.reloadConfig();
            	sender.sendMessage((new StringBuilder()).append(ChatColor.BLUE).append(ChatColor.BOLD).append("Server").append(ChatColor.GOLD).append(ChatColor.BOLD).append("NamePlus ").append(ChatColor.GREEN).append("reload!").toString());
                return true;
            }
        	// Returns true so Bukkit does not also print the usage text after this message.
        	sender.sendMessage(ChatColor.RED+"That command is not found, try to write "+ChatColor.GREEN+"/ns");
            return true;
        }
        return false;
    }
}
