/*
 * Robolectric tests that load the app's real Resources and check that every generated R constant
 * resolves back to its own name, and that the app label, splash theme colors, splash logo, bundled
 * font and dev-server port have their expected values.
 */
package com.ixsania;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  Application app = RuntimeEnvironment.getApplication();
  Resources res = app.getResources();

  @Test
  public void everyFieldNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        // The id is read as a static int; for example R.color.colorPrimary must resolve to
        // "com.ixsania:color/colorPrimary".
        assertEquals("com.ixsania:" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)));
      }
    }
  }

  @Test
  public void appStarts() throws Exception {
    assertEquals("Ixsania", app.getApplicationInfo().loadLabel(app.getPackageManager()));
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
    // getResourceId returns the default 0 when the attribute is unset, so a missing splash
    // background fails here.
    assertEquals(R.color.splashscreen_background, a.getResourceId(0, 0));
    assertEquals(R.color.colorPrimary, a.getResourceId(1, 0));
    assertEquals(1, BitmapFactory.decodeResource(res, R.drawable.splashscreen_logo).getWidth());
    // Opening and closing the stream only proves the font resource exists, since openRawResource
    // throws NotFoundException otherwise.
    res.openRawResource(R.raw.assets_fonts_anton).close();
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }
}
