package task;

import com.teltator.ble.callback.IBleTransferCallback;
import com.teltator.ble.core.func.base.CmdFunction;

import packet.RequestPacket;

/**
 * The pairing state query: its data goes to the device as a configuration frame under command
 * 04 00, and the device answers with the state as JSON.
 */
public final class BleTransferTask extends CmdFunction {

    public static final byte[] CMD = new byte[]{0x04, 0x00};

    public BleTransferTask(byte[] data, IBleTransferCallback callback) {
        super(data, callback);
    }

    @Override
    public RequestPacket getCommand() {
        return new RequestPacket(CMD, data, (byte) 0x30);
    }

    @Override
    public byte[] getCmd() {
        return CMD;
    }
}
