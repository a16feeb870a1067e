package particles.loader;

import utils.ConfigReader;
import utils.ParamMap;

import loaders.BaseLoader;

public abstract class ParticleCountLoader extends BaseLoader {
    /**
     * configure is final, so subclasses cannot change how both counts are read.
     */
    @Override
    public final void configure(ConfigReader reader, ParamMap params) {
        int minParticleCount = reader.read(int.class, null, params.param("minParticleCount"));

        int maxParticleCount = reader.read(int.class, null, params.param("maxParticleCount"));
    }
}
