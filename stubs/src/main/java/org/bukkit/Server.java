// Bukkit stand-in for the server: enables the plugin, runs stdin lines as commands, calls listeners.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enablePlugin(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.dispatchCommand(new ConsoleCommandSender(), in.nextLine());
	}

	public JavaPlugin enablePlugin(File folder) throws Exception {
		PluginDescriptionFile description = new Yaml().loadAs(Server.class.getResourceAsStream("/plugin.yml"),
				PluginDescriptionFile.class);
		for (String name : description.commands.keySet())
			commands.put(name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.main).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, description.name));
		plugin.onEnable();
		return plugin;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Returns this server itself, not a separate PluginManager as in Bukkit.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getDeclaredMethods())
				if (method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}
}
