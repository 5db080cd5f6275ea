// Stands in for the mixin engine: calls the handlers of the mod's mixin config from the stand-in targets.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

public final class Mixins {
    private record Handler(Object mixin, Method method) {}
    private static final Map<String, List<Handler>> HANDLERS = new HashMap<>();

    // The host is a client with an integrated server, so both the common and the client mixins apply.
    public static void load(ClassLoader loader, String config) throws Exception {
        JsonObject json = new JsonParser().parse(new InputStreamReader(loader.getResourceAsStream(config), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String side : List.of("mixins", "client")) {
            for (JsonElement name : json.has(side) ? json.getAsJsonArray(side) : new JsonArray()) {
                Class<?> c = Class.forName(json.get("package").getAsString() + "." + name.getAsString(), true, loader);
                Constructor<?> constructor = c.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object mixin = constructor.newInstance();
                for (Method m : c.getDeclaredMethods()) {
                    m.setAccessible(true);
                    for (Annotation a : m.getAnnotations()) {
                        String[] targets = a instanceof Inject i ? i.method() : a instanceof ModifyVariable v ? v.method()
                                : a instanceof ModifyExpressionValue e ? e.method() : new String[0];
                        for (String target : targets) HANDLERS.computeIfAbsent(target, k -> new ArrayList<>()).add(new Handler(mixin, m));
                    }
                }
            }
        }
    }

    // Calls each handler of the target method that takes these arguments; one that returns a value replaces the first.
    public static Object apply(String target, Object... args) {
        for (Handler h : HANDLERS.getOrDefault(target, List.of())) {
            if (h.method().getParameterCount() == args.length && h.method().getParameterTypes()[0].isInstance(args[0])) {
                try {
                    Object result = h.method().invoke(h.mixin(), args);
                    if (h.method().getReturnType() != void.class) args[0] = result;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return args[0];
    }
}
