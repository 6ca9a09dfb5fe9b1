/*
 * Reports whether flight is allowed, for the calling player with no arguments or for the named
 * online player with one argument. Only players with fly.flytest may run it, and it reads the
 * allow-flight flag without changing it.
 */
package fly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_flytest implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// The player check comes before the command-name check, so a console sender is refused
		// even for other command names routed here.
		if(!(sender instanceof Player)){
			sender.sendMessage("§7[§6Fly§7] §cBitte benutze den Command als Spieler");
			return false;
		}
		Player p = ((Player)sender);
		if(cmd.getName().equalsIgnoreCase("flytest")){
			if(p.hasPermission("fly.flytest")){
				if(args.length == 0){
					if(p.getAllowFlight() == true){
						sender.sendMessage("§7[§6Fly§7] §cErgebnis : §3Du kannst fliegen");
					}else{
						sender.sendMessage("§7[§6Fly§7] §cErgebnis : §3Du kannst nicht fliegen");
					}
				}
				if(args.length == 1){
					try{
						// getPlayer returns null for offline players; handled by the catch below
						Player target = p.getServer().getPlayer(args[0]);
						// The reply echoes the typed argument, not the resolved player's name.
						if(target.getAllowFlight() == true){
							sender.sendMessage("§7[§6Fly§7] §cErgebnis : §3Der Spieler §c "+args[0]+" §3 kann fliegen");
						}
						if(target.getAllowFlight() == false){
							sender.sendMessage("§7[§6Fly§7] §cErgebnis : §3Der Spieler §c "+args[0]+" §3 kann nicht fliegen");
						}
					}catch(NullPointerException e){
						sender.sendMessage("§7[§6Fly§7] §3Der Spieler §c"+args[0]+" §3ist nicht online");
					}
				}
			}else{
				sender.sendMessage("§7[§6Fly§7] §cDu hast keine Rechte");
			}
		}
		return false;
	}

}
