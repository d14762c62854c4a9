// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private final Location location;

	/**
	 * Bukkit's Block is an interface; this stub is constructed directly.
	 */
	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public BlockState getState() {
		String[] lines = location.getWorld().get(location.toString());
		return lines == null ? new BlockState() : new Sign(this, lines.clone());
	}
}
