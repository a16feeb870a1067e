// Stand-in for the libGDX internal file handle (the type n1.t_2.b(String) returns; the code never
// names it): an asset path under src/main/assets, opened from the Android AssetManager.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
    private final AssetManager assets;
    private final String path;

    public FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public String path() {
        return path;
    }

    public InputStream read() throws IOException {
        return assets.open(path);
    }
}
