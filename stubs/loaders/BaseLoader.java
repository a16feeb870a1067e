// Stand-in for the particle loader base the remnant ParticleCountLoader extends; configure reads
// its parameters.
package loaders;

import utils.ConfigReader;
import utils.ParamMap;

public abstract class BaseLoader {
    public void configure(ConfigReader reader, ParamMap params) {
    }
}
