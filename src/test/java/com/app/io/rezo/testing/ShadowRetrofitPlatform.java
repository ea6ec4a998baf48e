package com.app.io.rezo.testing;

import java.lang.reflect.Constructor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Retrofit 2.9 picks its Android platform only when java.vm.name is "Dalvik". On the JVM it picks
 * the plain Java 8 one, whose Call.enqueue callbacks run on OkHttp's dispatcher thread instead of
 * the main looper, so a callback that touches a view would throw CalledFromWrongThreadException.
 * robolectric.properties instruments retrofit2 and this shadow returns the Android platform, as on
 * a device: callbacks are posted to the main looper (run them by idling it).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

  @Implementation
  protected static Object findPlatform() {
    try {
      Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
      android.setAccessible(true);
      return android.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new LinkageError("retrofit2.Platform changed", e);
    }
  }
}
