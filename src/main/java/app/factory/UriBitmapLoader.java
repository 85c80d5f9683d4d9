package app.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Loads a Bitmap from a {@link Uri}.
 */

public interface UriBitmapLoader {

  /**
   * Never returns null; failures are reported by throwing.
   */
  @NonNull
  Bitmap loadBitmap(Context context, @NonNull Uri uri) throws Exception;

}
