// Stand-in for Minecraft's PreparableReloadListener: one-step reload.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
	void reload(ResourceManager m);
}
