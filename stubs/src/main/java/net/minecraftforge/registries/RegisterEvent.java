// Stands in for Forge's registration event, fired on the mod bus.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
