// Bukkit API stand-in: the server and its console
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final HashMap<String, Player> players = new HashMap<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private World world = new World();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public int getMaxPlayers() {
		// Fixed at 20, while Bukkit's server reports its configured player limit.
		return 20;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * Unlike Bukkit's Server, an interface, this class boots a test server. It restores world.dat,
	 * enables the plugin named in plugin.yml and runs each console line on the scheduler thread.
	 * On stop it disables the plugin and saves the world.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		File saved = new File("world.dat");
		if (saved.exists()) {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(saved));
			server.world = (World) in.readObject();
			in.close();
		}
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(server, description);
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String line = console.nextLine();
			if (line.equals("stop")) break;
			try {
				server.scheduler.submit(() -> server.run(plugin, line)).get();
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		server.scheduler.submit(plugin::onDisable).get();
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(saved));
		out.writeObject(server.world);
		out.close();
		System.exit(0);
	}

	private Object run(JavaPlugin plugin, String line) throws Exception {
		String[] a = (line.matches("(air|look) .*") ? "console " + line : line).split(" ", 6);
		if (a[0].matches("op|join")) {
			players.put(a[1], new Player(a[1], a[0].equals("op")));
		} else if (a[1].startsWith("/")) {
			CommandSender sender = a[0].equals("console") ? new CommandSender("console", true) : players.get(a[0]);
			plugin.getCommand(a[1].substring(1)).execute(sender, Arrays.copyOfRange(a, 2, a.length));
		} else {
			Location location = new Location(world, Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
			String key = location.toString();
			switch (a[1]) {
			case "sign":
				world.put(key, new String[4]);
				SignChangeEvent event = new SignChangeEvent(location.getBlock(), players.get(a[0]), Arrays.copyOf((a[5] + "|||").split("\\|", -1), 4));
				pluginManager.callEvent(event);
				world.put(key, event.getLines());
				break;
			case "break":
				pluginManager.callEvent(new BlockBreakEvent(location.getBlock()));
				// then the block is air
			case "air":
				world.remove(key);
				break;
			case "look":
				System.out.println(key + ": " + (world.containsKey(key) ? String.join("|", world.get(key)) : "air"));
			}
		}
		return null;
	}
}
