// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.command.*;

public class Player extends CommandSender {
	/**
	 * Bukkit's Player is an interface; this stub is constructed directly.
	 */
	public Player(String name, boolean op) {
		super(name, op);
	}
}
