// Bukkit API stand-in
package org.bukkit;

import java.util.concurrent.*;

// Sign lines by position ("x y z"); other blocks are air
public class World extends ConcurrentHashMap<String, String[]> {
	public String getName() {
		return "world";
	}
}
