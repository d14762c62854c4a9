// Bukkit API stand-in: the server
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.plugin.*;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final HashMap<String, Player> players = new HashMap<>();
	private World world = new World();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public int getMaxPlayers() {
		return 20;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}
}
