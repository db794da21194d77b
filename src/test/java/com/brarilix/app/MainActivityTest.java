/*
 * Launches MainActivity under Robolectric and checks both the manifest and the theme in effect.
 * The launcher intent must point to MainActivity, and its declared theme must be the splash theme.
 * The theme in effect after onCreate must supply colorPrimary and a different window background.
 * The app label and icon are checked too.
 */
package com.brarilix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensMainActivityUnderSplashThenAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PackageManager packageManager = activity.getPackageManager();
    assertEquals(MainActivity.class.getName(), packageManager.getLaunchIntentForPackage("com.brarilix.app").getComponent().getClassName());
    // ActivityInfo reports the manifest theme, so it still shows the splash theme after setTheme
    // changed the running theme.
    assertEquals(R.style.Theme_App_SplashScreen, packageManager.getActivityInfo(activity.getComponentName(), 0).theme);
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // A different resource id means the splash background is no longer in effect.
    assertNotEquals(R.drawable.ic_launcher_background, value.resourceId);
    ApplicationInfo application = activity.getApplicationInfo();
    assertEquals("Brarilix", application.loadLabel(packageManager).toString());
    assertEquals(R.mipmap.ic_launcher, application.icon);
  }
}
