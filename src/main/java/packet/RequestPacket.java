package packet;

/**
 * One request to the device: a two-byte command, the payload and the frame type (1: session,
 * 0x30: configuration). A request with no command goes out under {type, 0}; the device answers
 * under the same two bytes.
 * Frame: type, cmd[0], cmd[1], payload length (2 bytes, big endian), payload.
 */
public final class RequestPacket {

    public static final byte TYPE_SESSION = 1;

    public final byte[] cmd;
    public final byte[] payload;
    public final byte flag;

    public RequestPacket(byte[] cmd, byte[] payload) {
        this(cmd, payload, TYPE_SESSION);
    }

    public RequestPacket(byte[] cmd, byte[] payload, byte flag) {
        this.cmd = cmd == null || cmd.length < 2 ? new byte[]{flag, 0} : cmd;
        this.payload = payload == null ? new byte[0] : payload;
        this.flag = flag;
    }

    public byte[] toFrame() {
        byte[] frame = new byte[5 + payload.length];
        frame[0] = flag;
        frame[1] = cmd[0];
        frame[2] = cmd[1];
        frame[3] = (byte) (payload.length >> 8);
        frame[4] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 5, payload.length);
        return frame;
    }
}
