// Stands in for the game's player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }
    public void tick() { f_19797_++; MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this)); }
}
