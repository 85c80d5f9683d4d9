/*
 * A Transformation that hands back the input resource unchanged, shared through one raw-typed
 * INSTANCE so it can serve any T. updateDiskCacheKey adds nothing, so using it leaves cache keys
 * unaffected.
 */
package app.decode;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation<T> implements Transformation<T> {
  public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

  @NonNull
  @Override
  public Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
