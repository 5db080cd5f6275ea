// Stands in for Forge's event bus: each posted event goes to the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) {}
    private final List<Listener> listeners = new ArrayList<>();
    // A class gives its static handlers, an instance its instance handlers.
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
                listeners.add(new Listener(m.getParameterTypes()[0], e -> {
                    try { m.invoke(target, e); } catch (ReflectiveOperationException x) { throw new IllegalStateException(x); }
                }));
            }
        }
    }
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener)); }
    public boolean post(Event event) {
        // Matching listeners run in registration order even after a cancel; Forge orders them by
        // priority and skips cancelled events unless a listener asks for them.
        for (Listener l : List.copyOf(listeners)) if (l.type().isInstance(event)) l.call().accept(event);
        return event.isCanceled();
    }
}
