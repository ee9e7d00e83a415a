// Stand-in for the gson-annotator runtime (not served): hands Gson the generated <Class>_AutoJsonAdapter of each @AutoJsonAdapter class,
// or, for a class whose generated adapter is not in the tree, Gson's own reflective one under the naming the generated adapters use.
package gsonannotator.common;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class AutoJsonAdapterFactory implements TypeAdapterFactory {
    /** Per app Gson, its one copy under the generated adapters' naming (one copy, so a bean that holds its own type ends). */
    private final Map<Gson, Gson> snakeCase = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (!raw.isAnnotationPresent(AutoJsonAdapter.class)) return null;
        Object adapter;
        try {
            Class<?> cls = Class.forName(raw.getName() + "_AutoJsonAdapter", true, raw.getClassLoader());
            adapter = cls.getConstructor(Gson.class).newInstance(gson);
        } catch (ReflectiveOperationException e) {
            Gson snake = snakeCase.containsValue(gson) ? gson : snakeCase.computeIfAbsent(gson,
                    g -> g.newBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create());
            return snake.getDelegateAdapter(this, type);
        }
        return new TreeTypeAdapter<>((JsonSerializer<T>) adapter, (JsonDeserializer<T>) adapter, gson, type, this, true);
    }
}
