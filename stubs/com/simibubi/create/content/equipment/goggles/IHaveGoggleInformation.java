// Stand-in for Create's IHaveGoggleInformation.
package com.simibubi.create.content.equipment.goggles;

import java.util.*;
import net.minecraft.network.chat.*;

public interface IHaveGoggleInformation {
	default boolean addToGoggleTooltip(List<Component> t, boolean s) { return false; }
}
