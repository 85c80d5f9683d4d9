/*
 * Write-result callback for one command. Success does nothing, while a write error removes the
 * command's entry from the connection's pendingCommands and passes the code and message on to the
 * command.
 */
package ble.session;

import com.teltator.ble.callback.IPowerResultCallback;
import com.teltator.ble.core.func.base.CmdFunction;

public final class CommandCallback implements IPowerResultCallback {

    public final CmdFunction function;
    public final BleConnection connection;

    public CommandCallback(BleConnection connection, CmdFunction function) {
        this.connection = connection;
        this.function = function;
    }

    @Override
    public void onResult() {
    }

    @Override
    public void onError(String code, String msg) {
        // With the entry removed, a later response under this header finds no handler in
        // dataListener.
        connection.pendingCommands.remove(command.CommandKeys.keyOf(function.getCmd()));
        if (function == null) return;
        function.onError(code, msg);
    }
}
