// Stand-in for the libGDX ReflectionPool: a Pool that makes new objects through the class's
// no-argument constructor.
package utils;

public class ReflectionPool<T> extends Pool<T> {
    private final Class<T> type;

    public ReflectionPool(Class<T> type) {
        this.type = type;
    }

    @Override
    protected T newObject() {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create a new instance of " + type.getName(), e);
        }
    }
}
