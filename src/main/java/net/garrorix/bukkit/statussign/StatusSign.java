/*
 * Holds one tracked sign's location and template lines, serializable so the plugin's list can be
 * saved and reloaded.
 */
package net.garrorix.bukkit.statussign;

import java.io.Serializable;

public class StatusSign implements Serializable {
	
	private static final long serialVersionUID = 1495362164131746490L;
	public SerializableLocation location;
	public String[] lines;
	
	public StatusSign(SerializableLocation loc, String[] lns) {
		this.location = loc;
		this.lines = lns;
	}
	
}
