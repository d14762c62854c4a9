// Bukkit API stand-in: the main thread; a tick is 50 ms
package org.bukkit.scheduler;

import java.util.concurrent.*;

import org.bukkit.plugin.java.*;

public class BukkitScheduler extends ScheduledThreadPoolExecutor {
	public BukkitScheduler() {
		super(1);
	}

	public void runTask(JavaPlugin plugin, Runnable task) {
		execute(task);
	}

	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}
}
