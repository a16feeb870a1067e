// Stand-in for the libGDX ModelInstance (obfuscated name s1.f_2): a model placed by its transform d.
package s1;

import com.badlogic.gdx.math.Matrix4;

public class f_2 {
    public final Matrix4 d = new Matrix4();
    public final s1.d model;

    public f_2(s1.d model) {
        this.model = model;
    }
}
