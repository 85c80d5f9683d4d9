/*
 * Wraps a built RequestPacket as a CmdFunction: its payload and the callback go to the base
 * constructor, while getCommand returns the packet itself and getCmd its command bytes.
 */
package command;

import com.teltator.ble.callback.IBleTransferCallback;

import packet.RequestPacket;

/**
 * A CmdFunction for a request that is already built.
 */
public class PacketCmdFunction extends com.teltator.ble.core.func.base.CmdFunction {

    public final RequestPacket packet;

    public PacketCmdFunction(RequestPacket packet, IBleTransferCallback callback) {
        super(packet.payload, callback);
        this.packet = packet;
    }

    @Override
    public RequestPacket getCommand() {
        return packet;
    }

    @Override
    public byte[] getCmd() {
        return packet.cmd;
    }
}
