/*
 * Stores a block position as a world name and whole-number coordinates so it can be serialized,
 * rebuilt as a Location, and compared or hashed by value.
 */
package net.garrorix.bukkit.statussign;

import java.io.Serializable;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class SerializableLocation implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private final String world;
	private final int x, y, z;
	
	public SerializableLocation(Location loc) {
		this.world = loc.getWorld().getName();
		this.x = loc.getBlockX();
		this.y = loc.getBlockY();
		this.z = loc.getBlockZ();
	}
	
	public Location toLocation() {
		// If no loaded world has that name, Bukkit returns null and the Location gets a null
		// world.
		return new Location(Bukkit.getWorld(world), x, y, z);
	}
	
	public boolean equals(Object o) {
		if (!(o instanceof SerializableLocation)) return false;
		SerializableLocation loc = (SerializableLocation) o;
		return world.equals(loc.world) && x == loc.x && y == loc.y && z == loc.z;
	}
	
	public int hashCode() {
		return Objects.hash(world, x, y, z);
	}
	
}
