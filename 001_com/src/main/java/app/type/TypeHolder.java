package app.type;

/**
 * Holds no state; every call to getType returns null.
 */
public final class TypeHolder {
    /**
     * No type is known here, so this always returns null.
     */
    public Class<?> getType() {
        return null;
    }
}
