/*
 * An abstract loader whose configure reads minParticleCount and maxParticleCount as ints from the
 * same-named params through the ConfigReader.
 */
package particles.loader;

import utils.ConfigReader;
import utils.ParamMap;

import loaders.BaseLoader;

public abstract class ParticleCountLoader extends BaseLoader {
    public int minParticleCount;
    public int maxParticleCount;

    @Override
    public final void configure(ConfigReader reader, ParamMap params) {
        minParticleCount = reader.read(int.class, null, params.param("minParticleCount"));

        maxParticleCount = reader.read(int.class, null, params.param("maxParticleCount"));
    }
}
