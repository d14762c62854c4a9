// Bukkit API stand-in
package org.bukkit.block;

public class Sign extends BlockState {
	private final Block block;
	private final String[] lines;

	Sign(Block block, String[] lines) {
		this.block = block;
		this.lines = lines;
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public boolean update() {
		return block.getLocation().getWorld().replace(block.getLocation().toString(), lines.clone()) != null;
	}
}
