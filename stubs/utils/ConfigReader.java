// Stand-in for the configuration reader the remnant ParticleCountLoader reads its counts with.
package utils;

public interface ConfigReader {
    <T> T read(Class<T> type, Class elementType, ParamMap params);
}
