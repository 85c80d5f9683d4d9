/*
 * An ImageDecoder header callback (API 28 and up) that applies image-loading decode options once
 * the source size is known. It reads the format, downsample strategy, hardware permission and
 * color space preference from Options once, in the constructor. When the header arrives, it picks
 * a hardware or software allocator, asks for the low-RAM policy when RGB_565 is preferred,
 * computes the target size through the downsample strategy, and chooses the target color space.
 */
package app.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import com.bumptech.glide.load.Options;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class DownsampleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
  public final int requestedWidth;
  public final int requestedHeight;
  public final DecodeFormat decodeFormat;
  public final PreferredColorSpace colorSpace;
  public final DownsampleStrategy downsampleStrategy;
  public final boolean allowHardware;
  public final HardwareConfigState decodeConfig = HardwareConfigState.getInstance();

  public DownsampleHeaderListener(
      int requestedWidth, int requestedHeight, @NonNull Options options) {
    this.requestedWidth = requestedWidth;
    this.requestedHeight = requestedHeight;
    decodeFormat = options.get(Downsampler.DECODE_FORMAT);
    downsampleStrategy = options.get(DownsampleStrategy.OPTION);
    // A missing option counts as false.
    allowHardware = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
            && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
    colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
  }

  @Override
  public void onHeaderDecoded(
      @NonNull ImageDecoder decoder,
      @NonNull ImageDecoder.ImageInfo info,
      @NonNull ImageDecoder.Source source) {

    // The hardware allocator is used only when HardwareConfigState allows it for the requested
    // size and the caller's option; otherwise decoding uses software memory.
    if (decodeConfig.isHardwareConfigAllowed(
        requestedWidth, requestedHeight, allowHardware, false)) {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    } else {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
    if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
      decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
    decoder.setOnPartialImageListener(
        new ImageDecoder.OnPartialImageListener() {
          @Override
          public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
            // Returning false makes an incomplete image fail the decode with an exception instead
            // of yielding a partial bitmap.
            return false;
          }
        });

    Size size = info.getSize();
    // Integer.MIN_VALUE requests the original image size.
    int targetWidth =
        requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
    int targetHeight =
        requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

    // Example: for a 4000x3000 source and a strategy returning 0.25, Math.round gives a decode
    // size of 1000x750.
    float scaleFactor = downsampleStrategy.getScaleFactor(
            size.getWidth(), size.getHeight(), targetWidth, targetHeight);
    int resizeWidth = Math.round(scaleFactor * size.getWidth());
    int resizeHeight = Math.round(scaleFactor * size.getHeight());

    if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
      int originalWidth = size.getWidth();
      int originalHeight = size.getHeight();
    }

    decoder.setTargetSize(resizeWidth, resizeHeight);
    // Without a preference, the decoder keeps its own default color space.
    if (colorSpace != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Display P3 is chosen only when it is requested and the source reports a wide-gamut color
        // space; every other case decodes to sRGB.
        boolean isP3Eligible =
            colorSpace == PreferredColorSpace.DISPLAY_P3
                && info.getColorSpace() != null
                && info.getColorSpace().isWideGamut();
        decoder.setTargetColorSpace(
            ColorSpace.get(
                isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
      }
    }
  }
}
