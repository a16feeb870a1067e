// Stand-in for the libGDX ShaderProgramLoader (obfuscated name l1.j_2) with its parameters a_2: a
// key X.vert or X.frag loads the pair X.vert and X.frag.
package l1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class j_2 {
    public static ShaderProgram load(String fileName, a_2 params) {
        String base = fileName.substring(0, fileName.length() - ".vert".length());
        return new ShaderProgram(params.h + text(base + ".vert"), params.i + text(base + ".frag"));
    }

    private static String text(String fileName) {
        try (InputStream in = i2.Gdx.files.b(fileName).read()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new k2.GdxRuntimeException("Couldn't read " + fileName + ": " + e);
        }
    }

    /** Code put before the vertex (h) and the fragment (i) source. */
    public static class a_2 {
        public String h = "";
        public String i = "";
    }
}
