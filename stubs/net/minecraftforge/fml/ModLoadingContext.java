// Stand-in for Forge's ModLoadingContext: records the mod's configs.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
	private static final ModLoadingContext C = new ModLoadingContext();
	private final List<ModConfig> cs = new ArrayList<>();
	public String activeModId;
	public static ModLoadingContext get() { return C; }
	/**
	 * The mod id is activeModId here, null unless set, not the active mod's.
	 */
	public void registerConfig(ModConfig.Type t, ForgeConfigSpec s) { cs.add(new ModConfig(t, s, activeModId)); }
	public List<ModConfig> getConfigs() { return cs; }
}
