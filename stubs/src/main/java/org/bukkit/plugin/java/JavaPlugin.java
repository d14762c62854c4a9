// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;

public class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private final Map<String, Command> commands = new HashMap<>();

	public final void init(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
		// Reads only each command's permission, while Bukkit also takes usage, aliases and
		// permission-message from plugin.yml.
		description.getCommands().forEach((name, command) -> commands.put(name, new Command(name, command.get("permission"), this)));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
