package packet;

import com.bumptech.glide.load.engine.bitmap_recycle.FrameChannel;

import ble.session.SessionKeys;
import reply.ResponsePacket;

/**
 * Channel of devices before version 2: each request and reply is one frame.
 */
public class SingleFrameChannel extends FrameChannel {

    public SingleFrameChannel(SessionKeys keys) {
        super(keys);
    }

    @Override
    public ResponsePacket toReply(byte[] data) {
        return ResponsePacket.parse(data);
    }
}
