// Stand-in for the Unity engine's player activity: it shows the static splash, nothing of the engine.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import com.telroTro.neighborgames.R;

public class UnityPlayerActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImageView splash = new ImageView(this);
    splash.setImageResource(R.drawable.unity_static_splash);
    setContentView(splash);
  }
}
