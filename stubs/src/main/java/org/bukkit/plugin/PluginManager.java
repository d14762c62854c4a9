// Bukkit API stand-in
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {
	private final Map<Class<?>, List<EventExecutor>> handlers = new HashMap<>();

	public void registerEvent(Class<? extends Event> event, Listener listener, EventPriority priority, EventExecutor executor, JavaPlugin plugin) {
		handlers.computeIfAbsent(event, k -> new ArrayList<>()).add((l, e) -> executor.execute(listener, e));
	}

	public void callEvent(Event event) throws EventException {
		for (EventExecutor handler : handlers.getOrDefault(event.getClass(), new ArrayList<>())) {
			// A throwing handler stops the remaining handlers and reaches the caller, whereas
			// Bukkit logs it and goes on.
			handler.execute(null, event);
		}
	}
}
