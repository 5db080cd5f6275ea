// Stands in for Forge's network context: work queued for the receiving side's main thread.
package net.minecraftforge.network;

import java.util.Queue;

public class NetworkEvent {
    public static class Context {
        private final Queue<Runnable> mainThread;
        public Context(Queue<Runnable> mainThread) { this.mainThread = mainThread; }
        public void enqueueWork(Runnable work) { mainThread.add(work); }
        public void setPacketHandled(boolean handled) {}
    }
}
