// Stand-in for Minecraft's BlockEntityRenderers: providers per type.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderers {
	/**
	 * Vanilla keeps this map private.
	 */
	public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	public static <T extends BlockEntity> void register(BlockEntityType<? extends T> t, BlockEntityRendererProvider<T> p) { PROVIDERS.put(t, p); }
}
