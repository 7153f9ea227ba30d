// Stand-in for Forge's RegisterEvent: posted once to fill registries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {}
