/*
 * Checks that the package's launch intent resolves to an activity which, after a full
 * create-to-resume setup, has the app name as its title, shows the static splash drawable as its
 * first content view and runs under the UnityThemeSelector theme.
 */
package com.telroTro.neighborgames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void launchIntentOpensTheSplash() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The activity class is loaded from the component the launch intent names, so the test follows
    // whichever activity the package declares as its launcher.
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    ViewGroup content = activity.findViewById(android.R.id.content);
    ImageView splash = (ImageView) content.getChildAt(0);
    // Robolectric's shadow records which resource id the drawable was created from.
    assertEquals(R.drawable.unity_static_splash, shadowOf(splash.getDrawable()).getCreatedFromResId());
    assertEquals(R.style.UnityThemeSelector, activity.getApplicationInfo().theme);
  }
}
