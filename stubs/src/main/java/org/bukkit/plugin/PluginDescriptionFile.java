// Bukkit API stand-in
package org.bukkit.plugin;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	public PluginDescriptionFile(InputStream in) {
		// Checks nothing, unlike Bukkit, which rejects a file without name, version or main.
		yml = new Yaml().load(in);
	}

	public String getName() {
		return (String) yml.get("name");
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

	public String getMain() {
		return (String) yml.get("main");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, String>> getCommands() {
		return (Map<String, Map<String, String>>) yml.get("commands");
	}
}
