// Stand-in for a Bukkit server: enables the plug-in of plugin.yml and runs the commands typed in.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;
	private final CommandSender console;

	public Server(PrintStream out, String... players) throws Exception {
		for (String player : players) {
			List<String> parts = Arrays.asList(player.split("[=,]"));
			this.players.put(parts.get(0), new Player(this, out, parts.get(0), parts.subList(1, parts.size())));
		}
		console = new CommandSender() {
			public void sendMessage(String message) {
				out.println(message);
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.addCommand((String) name);
		}
		plugin.onEnable();
	}

	/**
	 * Exact name only, unlike Bukkit, whose getPlayer also matches a name prefix ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void run(String line) {
		String[] words = line.split(" ");
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		String label = words[1].substring(1);
		Command command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unbekannter Befehl: /" + label);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out, args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
		server.plugin.onDisable();
	}

}
