package org.apache.commons.compress.archivers.sevenz;

import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.FrameChannel;

import packet.MultiFrameChannel;
import packet.RequestPacket;

/**
 * App utility: logging, checks and the BLE frame builder.
 */
public final class SdkUtils {

    /** Debug flag: set from whether the app is a debug build. */
    public static boolean debug;

    public SdkUtils() {
    }

    /** Debug log. */
    public static void log(String tag, String msg) {
        Log.d(tag == null || tag.isEmpty() ? "power" : tag, String.valueOf(msg));
    }

    /** Prints a caught exception. */
    public static void printError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    /** Fails with the message when the condition does not hold. */
    public static void check(boolean condition, String msg) {
        if (!condition) {
            throw new IllegalStateException(msg);
        }
    }

    /**
     * Builds the frames of one request for the channel: a byte[] for a single-frame channel, a
     * byte[][] (one entry per write of at most mtu bytes) for a multi-frame channel. Command
     * frames (cmdFragment) are sealed with the session key.
     */
    public static Object buildFrames(RequestPacket packet, FrameChannel channel, int mtu, boolean cmdFragment) {
        byte[] frame = packet.toFrame();
        if (!(channel instanceof MultiFrameChannel)) {
            return cmdFragment ? channel.seal(frame) : frame;
        }
        int size = Math.max(1, mtu - 3 - 2);
        int total = (frame.length + size - 1) / size;
        if (total > 0xff) {
            return null;
        }
        byte[][] pack = new byte[total][];
        for (int i = 0; i < total; i++) {
            int len = Math.min(size, frame.length - i * size);
            byte[] chunk = new byte[len + 2];
            chunk[0] = (byte) total;
            chunk[1] = (byte) i;
            System.arraycopy(frame, i * size, chunk, 2, len);
            pack[i] = cmdFragment ? channel.seal(chunk) : chunk;
        }
        return pack;
    }
}
