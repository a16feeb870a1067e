// Stand-in for the parameter map the remnant ParticleCountLoader looks its keys up in.
package utils;

public interface ParamMap {
    ParamMap param(String name);
}
