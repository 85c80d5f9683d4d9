package packet;

import com.bumptech.glide.load.engine.bitmap_recycle.c;

import ble.session.SessionKeys;
import reply.ResponsePacket;

/**
 * Channel of devices before version 2: each request and reply is one frame.
 */
public class SingleFrameChannel extends c {

    public SingleFrameChannel(SessionKeys keys) {
        super(keys);
    }

    @Override
    public ResponsePacket i(byte[] data) {
        return ResponsePacket.parse(data);
    }
}
