/*
 * onEnable binds the flyprefix, flytest and flyhelp commands to their executors, while /fly gets
 * no executor here and falls through to this class's own onCommand. /fly toggles the allow-flight
 * flag on the caller when given no arguments (needs fly.fly) or on a named online player when
 * given one argument (needs fly.other), and tells both sides the new state.
 */
package fly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	public void onEnable(){
		getCommand("flyprefix").setExecutor(new cmd_flyprefix());
		getCommand("flytest").setExecutor(new cmd_flytest());
		getCommand("flyhelp").setExecutor(new cmd_flyhelp());
		System.out.println("[Fly] gestartet");
	}
	
	public void onDisable(){
		System.out.println("[Fly] gestoppt");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("fly")){
			if(sender instanceof Player){
				Player p = ((Player)sender);
				// Zero arguments toggle the caller and one toggles a target; with two or more,
				// neither branch runs and nothing is sent.
				if(args.length == 0){
					if(p.hasPermission("fly.fly")){
					if(p.getAllowFlight() == true){
						p.setAllowFlight(false);
						p.sendMessage("§7[§6Fly§7] §3Du kannst nun nicht mehr fliegen");
					}else{
						p.setAllowFlight(true);
						p.sendMessage("§7[§6Fly§7] §3Du kannst nun fliegen");
					}
					}else{
						sender.sendMessage("§7[§6Fly§7] §cDu hast keine Rechte");
					}
				}
				if(args.length == 1){
					// Toggling someone else needs fly.other; fly.fly is not checked on this path.
					if(p.hasPermission("fly.other")){
					try{
						// getPlayer returns null for offline players; handled by the catch below
						Player target = p.getServer().getPlayer(args[0]);
						if(target.getAllowFlight() == true){
							target.setAllowFlight(false);
							target.sendMessage("§7[§6Fly§7] §3Du kannst nun nicht mehr fliegen");
							p.sendMessage("§7[§6Fly§7] §3Der Spieler §c"+args[0]+" §3kann nun nicht mehr fliegen");
						}else{
							target.setAllowFlight(true);
							target.sendMessage("§7[§6Fly§7] §3Du kannst nun fliegen");
							p.sendMessage("§7[§6Fly§7] §3Der Spieler §c"+args[0]+" §3kann nun fliegen");
						}
					}catch(NullPointerException e){
						sender.sendMessage("§7[§6Fly§7] §3Der Spieler §c"+args[0]+" §3ist nicht online");
					}
					}else{
						sender.sendMessage("§7[§6Fly§7] §cDu hast keine Rechte");
					}
				}
			}else{
				sender.sendMessage("§7[§6Fly§7] §cBitte benutze den Command als Spieler");
			}
		}
		return false;
	}
	
}
