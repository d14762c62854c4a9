// Bukkit API stand-in
package org.bukkit.event;

public class EventException extends Exception {
}
