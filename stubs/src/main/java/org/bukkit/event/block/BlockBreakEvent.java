// Bukkit API stand-in
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.event.*;

public class BlockBreakEvent extends Event {
	private final Block block;

	/**
	 * Has no player and no cancelling, unlike Bukkit's event.
	 */
	public BlockBreakEvent(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
