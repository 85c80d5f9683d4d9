package packet;

import com.bumptech.glide.load.engine.bitmap_recycle.FrameChannel;

import java.io.ByteArrayOutputStream;

import ble.session.SessionKeys;
import reply.ResponsePacket;

/**
 * Channel of devices from version 2 on: a frame is cut into writes of at most the MTU, each
 * starting with the count of parts and its index; replies come the same way.
 */
public class MultiFrameChannel extends FrameChannel {

    private final ByteArrayOutputStream parts = new ByteArrayOutputStream();
    private int expected = 0;

    public MultiFrameChannel(SessionKeys keys) {
        super(keys);
    }

    @Override
    public synchronized ResponsePacket toReply(byte[] data) {
        if (data == null || data.length < 2) {
            return null;
        }
        int total = data[0] & 0xff;
        int index = data[1] & 0xff;
        if (index == 0) {
            parts.reset();
            expected = 0;
        }
        if (index != expected) {
            parts.reset();
            expected = 0;
            return null;
        }
        parts.write(data, 2, data.length - 2);
        expected++;
        if (expected < total) {
            return null;
        }
        byte[] frame = parts.toByteArray();
        parts.reset();
        expected = 0;
        return ResponsePacket.parse(frame);
    }
}
