// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public String getString(String path, String def) {
		// Flat key lookup here, whereas Bukkit follows dotted paths into nested sections.
		Object value = get(path);
		return value == null ? def : value.toString();
	}
}
