package core;

import android.app.Service;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solrinia.neonmicrocosmfree.R;

/**
 * The app's info screen: a text about the wallpaper and a button that opens the system's
 * live-wallpaper chooser on the wallpaper service.
 */
public abstract class BaseInfoActivity extends AppCompatActivity {

    public abstract void onInit();

    public abstract Class<? extends Service> getServiceClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        onInit();
        findViewById(R.id.setWallpaperButton).setOnClickListener(view -> startActivity(
                new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(this, getServiceClass()))));
    }
}
