/*
 * Handles /flyprefix on|off for players with fly.flyprefix, adding a Flying tag to the player's
 * display name or resetting it; console senders and players without the permission get an error
 * message instead.
 */
package fly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_flyprefix implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("flyprefix")){
			if(sender.hasPermission("fly.flyprefix")){
				if(sender instanceof Player){
					Player p = ((Player)sender);
					if(args.length == 0){
						sender.sendMessage("§7[§6Fly§7] Bitte benutz §c/flyprefix on/off");
					}
					// Only exactly one argument acts, and only "on" or "off" in any case; other
					// words or two or more arguments send nothing.
					if(args.length == 1){
						if(args[0].equalsIgnoreCase("on")){
						sender.sendMessage("§7[§6Fly§7] §3Du hast den Flyprefix aktiviert");
						p.setDisplayName("§7[§cFlying§7] " + p.getDisplayName());
						}
						if(args[0].equalsIgnoreCase("off")){
							sender.sendMessage("§7[§6Fly§7] §3Du hast den Flyprefix deaktiviert");
							// Resets to the login name rather than removing the tag, so other
							// display-name changes are cleared too.
							p.setDisplayName(p.getName());
							}
					}
				}else{
					sender.sendMessage("§7[§6Fly§7] §cBitte benutze den Command als Spieler");
				}
			}else{
				sender.sendMessage("§7[§6Fly§7] §cDu hast keine Rechte");
			}
		}
		return false;
	}

}
