// Stand-in for the libGDX Android files module (obfuscated name n1.t_2, Gdx.files): hands out
// internal file handles on the app's assets.
package n1;

import android.content.Context;
import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

public class t_2 {
    private final AssetManager assets;

    public t_2(AssetManager assets, Context context) {
        this.assets = assets;
    }

    public FileHandle b(String path) {
        return new FileHandle(assets, path);
    }
}
