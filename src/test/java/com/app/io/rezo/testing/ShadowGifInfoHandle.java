package com.app.io.rezo.testing;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes through giflib in libpl_droidsonroids_gif.so, which exists only
 * for Android ABIs. Under Robolectric (robolectric.properties instruments pl.droidsonroids.gif, so
 * its System.loadLibrary call becomes a no-op) every source is reported as "not in GIF format",
 * as the native decoder does for a PNG. GifImageView/GifTextView then fall back to the ordinary
 * drawable, i.e. a PNG placeholder shows as on a device and a .gif shows as a still bitmap.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

  @Implementation
  protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws IOException {
    throw notAGif();
  }

  @Implementation
  protected static long openNativeFileDescriptor(int fd, long offset) throws IOException {
    throw notAGif();
  }

  @Implementation
  protected static long openByteArray(byte[] bytes) throws IOException {
    throw notAGif();
  }

  @Implementation
  protected static long openDirectByteBuffer(ByteBuffer buffer) throws IOException {
    throw notAGif();
  }

  @Implementation
  protected static long openStream(InputStream stream) throws IOException {
    throw notAGif();
  }

  @Implementation
  protected static long openFile(String path) throws IOException {
    throw notAGif();
  }

  /** new GifIOException(GifError.NOT_GIF_FILE.getErrorCode(), null): the constructor is package-private. */
  private static IOException notAGif() {
    try {
      Class<?> error = Class.forName("pl.droidsonroids.gif.GifError");
      Object notGif = error.getField("NOT_GIF_FILE").get(null);
      int code = (Integer) error.getMethod("getErrorCode").invoke(notGif);
      Constructor<?> c = Class.forName("pl.droidsonroids.gif.GifIOException").getDeclaredConstructor(int.class, String.class);
      c.setAccessible(true);
      return (IOException) c.newInstance(code, null);
    } catch (ReflectiveOperationException e) {
      throw new LinkageError("android-gif-drawable changed", e);
    }
  }
}
