// Bukkit API stand-in
package org.bukkit;

import java.util.regex.*;

public class ChatColor {
	public static String translateAlternateColorCodes(char altChar, String text) {
		return text.replaceAll(Pattern.quote(String.valueOf(altChar)) + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
