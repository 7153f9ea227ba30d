// Stand-in for Forge's RegisterEvent: the signal to put entries into the registries (posted once for all).
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
