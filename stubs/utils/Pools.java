// Stand-in for the libGDX Pools: the shared pools, one per class.
package utils;

public class Pools {
    @SuppressWarnings("rawtypes")
    public static final ObjectMap<Class, Pool> typePools = new ObjectMap<>();
}
