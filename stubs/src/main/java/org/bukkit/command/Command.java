// Bukkit API stand-in
package org.bukkit.command;

import org.bukkit.plugin.java.*;

public class Command {
	private final String name, permission;
	private final JavaPlugin plugin;
	private String usage, permissionMessage;

	public Command(String name, String permission, JavaPlugin plugin) {
		this.name = name;
		this.permission = permission;
		this.plugin = plugin;
	}

	public String getName() {
		return name;
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

	public void setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
	}

	public void execute(CommandSender sender, String[] args) {
		if (!sender.hasPermission(permission)) {
			sender.sendMessage(permissionMessage);
		} else if (!plugin.onCommand(sender, this, name, args)) {
			// Sent raw, unlike Bukkit, which replaces <command> and skips an empty usage.
			sender.sendMessage(usage);
		}
	}
}
