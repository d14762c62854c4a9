/*
 * Keeps a list of signs whose text holds placeholders such as {h} or {o}, and rewrites each placed
 * sign about once per second with the current date, time and player counts. A sign joins the list
 * when a player with the create permission edits one. It leaves the list when it is broken or when
 * its block is no longer a sign. The list is saved with Java serialization on disable and read
 * back on enable.
 */
package net.garrorix.bukkit.statussign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventException;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.EventExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class MainPlugin extends JavaPlugin {
	/**
	 * Shared by the event handlers, the timer and the save and load steps; each entry keeps the
	 * raw template lines, not the rendered text.
	 */
	private List<StatusSign> signs = new ArrayList<StatusSign>();
	
	public void onDisable() {
		getDataFolder().mkdirs();
		// The old file is deleted so the list is written whole; an IOException only prints a stack
		// trace.
		File signFile = new File(getDataFolder().getPath()+"/signs.obf");
		if (signFile.exists()) signFile.delete();
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(signFile));
			out.writeObject(signs);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("unchecked")
	public void onEnable() {
		try {
			File signFile = new File(getDataFolder()+"/signs.obf");
			if (signFile.exists()) {
				// If the file is missing or cannot be read, the list stays empty and the plugin
				// still starts.
				try (ObjectInputStream is = new ObjectInputStream(new FileInputStream(signFile))) {
					signs = (List<StatusSign>) is.readObject();
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// The listener object is empty because the executor does the work; the typed lines become
		// the template, and players without the create permission get an ordinary sign that is not
		// tracked.
		getServer().getPluginManager().registerEvent(SignChangeEvent.class, new Listener() {}, EventPriority.NORMAL, new EventExecutor() {
			public void execute(Listener l, Event e) throws EventException {
				SignChangeEvent event = (SignChangeEvent) e;
				Player player = event.getPlayer();
				if (player.hasPermission("statussigns.create")) {
					StatusSign sign = new StatusSign(new SerializableLocation(event.getBlock().getLocation()), event.getLines());
					signs.add(sign);
					updateSign(sign);
				}
			}
		}, this);
		
		getServer().getPluginManager().registerEvent(BlockBreakEvent.class, new Listener() { }, EventPriority.NORMAL, new EventExecutor() {
			public void execute(Listener listener, Event rawEvent) throws EventException {
				BlockBreakEvent e = (BlockBreakEvent) rawEvent;
				if (e.getBlock().getState() instanceof Sign) {
					SerializableLocation loc = new SerializableLocation(e.getBlock().getLocation());
					// Loops over an array copy so that removing entries from the list does not
					// break the iteration; every entry at the broken block's location is dropped.
					for (StatusSign sign : signs.toArray(new StatusSign[signs.size()])) {
						if (sign.location.equals(loc)) {
							signs.remove(sign);
						}
					}
				}
			}
		}, this);
		
		// Refresh all signs once per second; drop those whose block is no longer a sign
		getServer().getScheduler().runTaskTimer(this, new Runnable() {
			@Override
			public void run() {
				for (StatusSign sign : signs.toArray(new StatusSign[signs.size()])) {
					if (!updateSign(sign)) {
						signs.remove(sign);
					}
				}
			}
		}, 20, 20);
		
		Command cmd = getCommand("statussigns");
		// Bukkit shows this usage text when onCommand returns false, for example for /statussigns
		// foo.
		cmd.setUsage(reformat("&cInvalid syntax, see /statussigns"));
		cmd.setPermissionMessage(reformat("&cYou have no permission to use this command!"));
		
		getLogger().info("StatusSigns plugin by SampleDev is now enabled!");
	}
	
	/**
	 * Fills in the placeholders and returns whether the block is still a sign; the sign itself is
	 * written by a task on a later server tick, not during this call.
	 */
	@SuppressWarnings("deprecation")
	public boolean updateSign(StatusSign sign) {
		LocalDateTime time = LocalDateTime.now();
		Map<String, String> replaces = new HashMap<String, String>();
		replaces.put("y", Integer.toString(time.getYear()));
		// fixtime pads single digits, so March gives {mo} = 03, and 14:05:09 gives {h} = 14, {mi}
		// = 05, {s} = 09.
		replaces.put("mo", fixtime(Integer.toString(time.getMonthValue())));
		replaces.put("d", fixtime(Integer.toString(time.getDayOfMonth())));
		replaces.put("h", fixtime(Integer.toString(time.getHour())));
		replaces.put("mi", fixtime(Integer.toString(time.getMinute())));
		replaces.put("s", fixtime(Integer.toString(time.getSecond())));
		replaces.put("o", Integer.toString(getServer().getOnlinePlayers().size()));
		replaces.put("ma", Integer.toString(getServer().getMaxPlayers()));
		
		// Works on a copy so the stored lines keep their placeholders for the next refresh.
		final String[] texts = new String[sign.lines.length];
		for (int x = 0; x < texts.length; x++) {
			texts[x] = sign.lines[x];
		}
		// Each key is wrapped in braces, so {mo} and {mi} cannot match each other, and the
		// inserted digits cannot form a new placeholder, so the map's order does not matter.
		for (String key : replaces.keySet()) {
			for (int x = 0; x < texts.length; x++) {
				texts[x] = texts[x].replace("{"+key+"}", replaces.get(key));
			}
		}
		
		BlockState state = sign.location.toLocation().getBlock().getState();
		if (state instanceof Sign) {
			final Sign sg = (Sign) state;
			getServer().getScheduler().runTask(this, new Runnable() {
				@Override
				public void run() {
					for (int x = 0; x < texts.length; x++) {
						sg.setLine(x, texts[x]);
					}
					sg.update();
				}
			});
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns true with no arguments (info lines) or with codes (placeholder list); any other
	 * first argument sends nothing and returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		boolean success = false;
		String[] lines = {};
		if (cmd.getName().equalsIgnoreCase("statussigns")) {
			if (args.length > 0) {
				switch (args[0]) {
				case "codes":
					success = true;
					lines = new String[] {
							"&f---[&aStatusSigns formatting codes&f]---",
							"&6Year: &f{y}",
							"&6Month: &f{mo}",
							"&6Day: &f{d}",
							"&6Hour: &f{h}",
							"&6Minute: &f{mi}",
							"&6Second: &f{s}",
							"&6Online players: &f{o}",
							"&6Maximum players: &f{ma}"
					};
					break;
				default:
					success = false;
				}
			} else {
				success = true;
				lines = new String[] {
					"&f---[&aStatusSigns informations&f]---",
					"&6Version:&f "+getDescription().getVersion(),
					"&6Author:&f SampleDev",
					"&6For formatting codes see &f/statussigns codes"
				};
			}
		}
		
		for (String s : lines) {
			sendTo(sender, s);
		}
		
		return success;
	}
	
	public void sendTo(CommandSender sender, String msg) {
		sender.sendMessage(reformat(msg));
	}
	
	public String reformat(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	/**
	 * Zero-pads a one-character value: 7 becomes 07, while 12 is returned unchanged.
	 */
	public String fixtime(String time) {
		if (time.length() == 1) {
			time = "0"+time;
		}
		return time;
	}
	
}
