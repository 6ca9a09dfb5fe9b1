// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final Server server;
	private final PrintStream out;
	private final String name;
	private final List<String> permissions;
	private String displayName;
	private boolean allowFlight;

	public Player(Server server, PrintStream out, String name, List<String> permissions) {
		this.server = server;
		this.out = out;
		this.name = name;
		this.permissions = permissions;
		this.displayName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public Server getServer() {
		return server;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	/**
	 * Only the listed names count here; Bukkit also grants defaults from plugin.yml and op status.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

}
