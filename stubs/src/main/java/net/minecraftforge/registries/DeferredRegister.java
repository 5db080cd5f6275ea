// Stands in for Forge's deferred register: entries are made when the mod bus registers.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();
    private DeferredRegister(Map<String, T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.put(modid + ":" + name, object.value = supplier.get()));
        return object;
    }
    public void register(IEventBus bus) { bus.register(this); }
    /**
     * Runs every entry on any RegisterEvent, unlike Forge, which adds entries only for the
     * registry the event is firing.
     */
    @SubscribeEvent
    public void onRegister(RegisterEvent e) { entries.forEach(Runnable::run); }
}
