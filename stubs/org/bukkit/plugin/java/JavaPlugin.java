// Stand-in for the Bukkit API: a plug-in, which runs its commands until setExecutor names another.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;

public abstract class JavaPlugin implements CommandExecutor {

	private final Map<String, Command> commands = new HashMap<>();

	public void addCommand(String name) {
		commands.put(name, new Command(name, this));
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Abstract here; Bukkit gives empty defaults.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

}
