// Stand-in for NeoForge's mod list and loader: loads a @Mod class that metadata on the class path declares.
package net.neoforged.fml;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import net.neoforged.fml.common.Mod;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> loaded = new HashSet<>();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return loaded.contains(modId);
	}

	/** The host marks another mod, such as one given by a stand-in, loaded or not. */
	public void setLoaded(String modId, boolean isLoaded) {
		if (isLoaded) {
			loaded.add(modId);
		} else {
			loaded.remove(modId);
		}
	}

	public Object load(Class<?> modClass) throws Exception {
		String modId = modClass.getAnnotation(Mod.class).value();
		Pattern declared = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"");
		Enumeration<URL> files = modClass.getClassLoader().getResources("META-INF/neoforge.mods.toml");
		while (files.hasMoreElements()) {
			try (InputStream in = files.nextElement().openStream()) {
				if (declared.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8)).find()) {
					Object mod = modClass.getDeclaredConstructor().newInstance();
					loaded.add(modId);
					return mod;
				}
			}
		}
		throw new IllegalStateException("No META-INF/neoforge.mods.toml declares mod id " + modId);
	}
}
