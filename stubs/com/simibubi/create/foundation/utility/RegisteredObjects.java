// Stand-in for Create's RegisteredObjects.
package com.simibubi.create.foundation.utility;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import java.util.*;

public class RegisteredObjects {
	public static ResourceLocation getKeyOrThrow(Item i) { return Optional.ofNullable(BuiltInRegistries.f_257033_.getKey(i)).orElseThrow(() -> new IllegalArgumentException("Unregistered: " + i)); }
}
