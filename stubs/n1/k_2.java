// Stand-in for the libGDX live-wallpaper application (obfuscated name n1.k_2): holds the
// wallpaper's engine objects and the colours it reports (o). It is the host handed to the screen.
package n1;

import com.badlogic.gdx.graphics.Color;

public class k_2 implements a_2, core.ScreenHost {
    public m_2 c;
    public i2.l_2 n;
    public j_2 d;
    public u e;
    public s_2 f;
    public t_2 g;
    public core.ScreenListener h;
    public Color[] o;

    public k_2(m_2 service) {
        c = service;
    }

    @Override
    public Object h() {
        return d;
    }
}
