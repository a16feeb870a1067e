// Stand-in for the libGDX AssetManager (obfuscated name k1.c): queues asset descriptors, loads them
// all at once from the app's assets through Gdx.files (textures, shader programs, g3db models),
// hands them out and disposes them.
package k1;

import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class c implements k2.d {
    /** The manager's logger; c is its level. */
    public final Logger i = new Logger();
    private final ArrayList<a_2<?>> queue = new ArrayList<>();
    private final LinkedHashMap<String, Object> assets = new LinkedHashMap<>();

    /** Queues an asset. */
    public synchronized void D(a_2<?> descriptor) {
        queue.add(descriptor);
    }

    /** Loads everything queued. */
    public synchronized void s() {
        for (a_2<?> descriptor : queue) {
            if (!assets.containsKey(descriptor.fileName)) assets.put(descriptor.fileName, load(descriptor));
        }
        queue.clear();
    }

    private static Object load(a_2<?> descriptor) {
        FileHandle file = i2.Gdx.files.b(descriptor.fileName);
        if (descriptor.type == q1.j_2.class) return l1.o_2.load(file, (l1.o_2.b_2) descriptor.params);
        if (descriptor.type == ShaderProgram.class) return l1.j_2.load(descriptor.fileName, (l1.j_2.a_2) descriptor.params);
        return l1.ModelLoader.load(file);
    }

    /** The loaded asset. */
    public synchronized <T> T get(a_2<T> descriptor) {
        Object asset = assets.get(descriptor.fileName);
        if (asset == null) throw new k2.GdxRuntimeException("Asset not loaded: " + descriptor.fileName);
        return descriptor.type.cast(asset);
    }

    /** Disposes every loaded asset. */
    @Override
    public synchronized void a() {
        for (Object asset : assets.values()) ((k2.Disposable) asset).dispose();
        assets.clear();
    }

    public static final class Logger {
        public int c;
    }
}
