package reply;

/**
 * One reply of the device, in the request's frame format: header is the two command bytes.
 */
public final class ResponsePacket {

    public final byte flag;
    public final byte[] header;
    public final byte[] payload;

    public ResponsePacket(byte flag, byte[] header, byte[] payload) {
        this.flag = flag;
        this.header = header;
        this.payload = payload;
    }

    /** Null when the frame is short or its length field does not match. */
    public static ResponsePacket parse(byte[] frame) {
        if (frame == null || frame.length < 5) {
            return null;
        }
        int length = ((frame[3] & 0xff) << 8) | (frame[4] & 0xff);
        if (frame.length != 5 + length) {
            return null;
        }
        byte[] payload = new byte[length];
        System.arraycopy(frame, 5, payload, 0, length);
        return new ResponsePacket(frame[0], new byte[]{frame[1], frame[2]}, payload);
    }
}
