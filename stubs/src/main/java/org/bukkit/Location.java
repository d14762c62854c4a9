// Bukkit API stand-in
package org.bukkit;

import org.bukkit.block.*;

public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getBlockX() {
		// Truncates, unlike Bukkit's floor: -0.5 gives 0 here, but -1 in Bukkit.
		return (int) x;
	}

	public int getBlockY() {
		return (int) y;
	}

	public int getBlockZ() {
		return (int) z;
	}

	public Block getBlock() {
		return new Block(this);
	}

	public String toString() {
		return getBlockX() + " " + getBlockY() + " " + getBlockZ();
	}
}
