package command;

import util.CryptoUtils;

public final class CommandKeys {

    private CommandKeys() {
    }

    /** The key of a command's pending entry: its two bytes in hex, as the reply header reads. */
    public static String keyOf(byte[] cmd) {
        return CryptoUtils.toHex(cmd);
    }
}
