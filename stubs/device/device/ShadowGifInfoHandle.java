package device;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Host stand-in for the native decoder of android-gif-drawable: the served library ships
 * libpl_droidsonroids_gif.so for devices only, so on the host its GifInfoHandle (the Java face of
 * that decoder) is this Robolectric shadow. It reads the GIF's size from its header and decodes no
 * frame (the drawable stays blank and still); the library's own Java part runs as it is. It is not
 * the decoder rebuilt.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    @RealObject
    private Object handle;
    private int width;
    private int height;

    /** Where the library loads its native part. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /** Opens an asset: reads the header's logical screen size ("GIF", version, width, height). */
    @Implementation
    protected void __constructor__(AssetFileDescriptor asset) throws IOException {
        byte[] header = new byte[10];
        // Left open (the library closes it): closing a ParcelFileDescriptor on the host needs
        // java.io opened to Robolectric's interceptor, which this JVM does not do.
        new DataInputStream(asset.createInputStream()).readFully(header);
        if (!new String(header, 0, 3, StandardCharsets.US_ASCII).equals("GIF")) {
            throw new IOException("not a GIF");
        }
        width = (header[6] & 0xff) | (header[7] & 0xff) << 8;
        height = (header[8] & 0xff) | (header[9] & 0xff) << 8;
        // open (not recycled) until recycle() clears it, as the native handle's address would be
        ReflectionHelpers.setField(handle, "gifInfoPtr", 1L);
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    /** No frame is decoded: -1 tells the drawable that no next frame is due. */
    @Implementation
    protected long renderFrame(Bitmap buffer) {
        return -1;
    }
}
