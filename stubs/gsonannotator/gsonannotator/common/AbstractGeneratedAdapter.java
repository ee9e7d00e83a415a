// Stand-in for the gson-annotator runtime (not served): base of the generated <Class>_AutoJsonAdapter classes.
package gsonannotator.common;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public abstract class AbstractGeneratedAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
    protected final Gson gson;
    protected final Class<?> clazz;
    private final FieldNamingPolicy namingPolicy;

    public AbstractGeneratedAdapter(Gson gson, Class<?> clazz, FieldNamingPolicy namingPolicy) {
        this.gson = gson;
        this.clazz = clazz;
        this.namingPolicy = namingPolicy;
    }

    /** The JSON key of a property under this adapter's naming policy. */
    protected String convertFieldName(String name) {
        try {
            return namingPolicy.translateName(clazz.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            return name;
        }
    }

    /** One field: a field adapter if given, else the context; a missing primitive gives its zero value. */
    protected Object deserialize(JsonDeserializationContext context, JsonDeserializer<?> adapter, boolean nullSafe,
                                 JsonElement json, Type type, boolean primitive) {
        if (json == null || json instanceof JsonNull) {
            return primitive ? zeroOf(type) : null;
        }
        if (adapter != null) {
            return adapter.deserialize(json, type, context);
        }
        return context.deserialize(json, type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected JsonElement serialize(JsonSerializationContext context, JsonSerializer adapter, boolean nullSafe,
                                    Object value, Type type) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (adapter != null) {
            return adapter.serialize(value, type, context);
        }
        return context.serialize(value, type);
    }

    /** The generic type raw<args>, such as List<SpeedRate>, for a field's declared type. */
    protected static Type parameterizedType(Class<?> raw, Type[] args) {
        return com.google.gson.reflect.TypeToken.getParameterized(raw, args).getType();
    }

    private static Object zeroOf(Type type) {
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == double.class || type == Double.class) return 0.0;
        if (type == float.class || type == Float.class) return 0f;
        if (type == short.class || type == Short.class) return (short) 0;
        if (type == byte.class || type == Byte.class) return (byte) 0;
        if (type == char.class || type == Character.class) return (char) 0;
        return null;
    }
}
