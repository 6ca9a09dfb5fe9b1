/*
 * Answers /flyhelp by sending a fixed list of the plugin's commands to senders who hold fly.help,
 * and a no-rights message to everyone else; arguments are ignored.
 */
package fly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_flyhelp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Any other command routed here produces no output.
		if(cmd.getName().equalsIgnoreCase("flyhelp")){
			if(sender.hasPermission("fly.help")){
			sender.sendMessage("§7[§6Fly§7] §c[Fly Help]");
			sender.sendMessage("§7[§6Fly§7] §3/fly §c> §3Zum fliegen");
			sender.sendMessage("§7[§6Fly§7] §3/flytest §c> §3Teste ob du fliegen kannst");
			sender.sendMessage("§7[§6Fly§7] §3/flyprefix §c> §3Damit [Flying] vor deinem Namen steht");
			}else{
				sender.sendMessage("§7[§6Fly§7] §cDu hast keine Rechte");
			}
		}
		return false;
	}

}
