/*
 * Robolectric tests that check the generated resource and build-configuration constants against
 * what the Android runtime reports, using one Application instance from RuntimeEnvironment.
 */
package com.alvotec.convcalc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      // getResourceName returns "package:type/entry", so the expected string is built from R's
      // nested class name and the field name, reading each field statically as an int id.
      for (Field field : type.getFields()) {
        assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(),
            app.getResources().getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void buildConfigNamesTheRunningApp() throws Exception {
    // Flags 0 asks for no extra package details, since only versionName is compared.
    assertEquals(BuildConfig.VERSION_NAME,
        app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
  }
}
