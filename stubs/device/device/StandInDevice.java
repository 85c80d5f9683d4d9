/*
 * Every write to the characteristic and every notification goes through a post to the main looper,
 * so a test sees a reply only after it runs that looper. Each connect wipes the handshake numbers,
 * the session secret and any half-gathered parts, so after a reconnect the password and handshake
 * must run again before other commands are answered.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the pairing dongle over Robolectric's Bluetooth shadows: it advertises as "SX"
 * with its SN, takes GATT writes on its one characteristic and answers with notifications, in
 * the SDK's frame format (type, cmd[2], length[2], payload; from version 2 on cut into parts that
 * start with the count and the index). It checks the password, runs the session handshake
 * (HMAC-SHA256 of the random numbers under a key derived from the password), then seals every
 * frame with the session secret. Configuration commands are answered "Y", the state query with
 * the state JSON (router and cloud not reached while the Wi-Fi password sent is not the router's),
 * any other command with its own payload.
 */
public final class StandInDevice {

    public static final java.util.UUID SERVICE = java.util.UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
    public static final java.util.UUID CHARACTERISTIC = java.util.UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final java.util.UUID CCCD = java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String address;
    public final String sn;
    public final String password;
    public final int version;
    public String stateJson = "{\"data\":{\"WorkMode\":\"0\",\"inverter\":\"1\",\"router\":\"1\",\"mqtt\":\"1\"}}";
    public String lastConfig;
    /** The password of the Wi-Fi router in range: given, the dongle joins it (and the cloud) only with it. */
    public String routerPassword;
    /** Set once the app asks for a session with the wrong password. */
    public boolean refusedSession;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream parts = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private Characteristic characteristic;
    private byte[] randA;
    private byte[] randB;
    private byte[] secret;
    private int mtu = 23;

    public StandInDevice(String address, String sn, String password, int version) {
        this.address = address;
        this.sn = sn;
        this.password = password;
        this.version = version;
    }

    /** Puts the device in range: the scanner reports its advertisement, and a connect reaches it. */
    public BluetoothDevice advertise() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName("SX");
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
        byte[] snBytes = sn.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(new byte[]{2, 1, 6});
        adv.write(new byte[]{3, 9, 'S', 'X'});
        adv.write(snBytes.length + 5);
        adv.write(0xff);
        adv.write(0x01);
        adv.write(version);
        adv.write(snBytes.length);
        adv.write(snBytes);
        adv.write(80);
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class)
                .invoke(null, (Object) adv.toByteArray());
        ScanResult result = new ScanResult(device, record, -50, System.nanoTime());
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(result);
        return device;
    }

    private void onConnect(BluetoothGatt newGatt) {
        gatt = newGatt;
        randA = randB = secret = null;
        parts.reset();
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic = new Characteristic();
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
        shadow.setWriteCharacteristicResult(0);
        handler.post(() -> shadow.getGattCallback().onConnectionStateChange(newGatt, 0, BluetoothProfile.STATE_CONNECTED));
    }

    /** The device's end of the one characteristic: every value the app writes lands here. */
    private final class Characteristic extends BluetoothGattCharacteristic {
        Characteristic() {
            super(CHARACTERISTIC, PROPERTY_WRITE | PROPERTY_NOTIFY, PERMISSION_WRITE);
        }

        @Override
        public boolean setValue(byte[] value) {
            boolean set = super.setValue(value);
            byte[] copy = value.clone();
            handler.post(() -> onWrite(copy));
            return set;
        }

        void setValueQuietly(byte[] value) {
            super.setValue(value);
        }
    }

    private void onWrite(byte[] data) {
        if (secret != null) {
            data = crypt(data);
        }
        byte[] frame = data;
        if (version >= 2) {
            if ((data[1] & 0xff) == 0) {
                parts.reset();
            }
            parts.write(data, 2, data.length - 2);
            if ((data[1] & 0xff) + 1 < (data[0] & 0xff)) {
                return;
            }
            frame = parts.toByteArray();
            parts.reset();
        }
        int length = ((frame[3] & 0xff) << 8) | (frame[4] & 0xff);
        byte[] cmd = {frame[1], frame[2]};
        byte[] payload = Arrays.copyOfRange(frame, 5, 5 + length);
        if (cmd[0] == 0 && cmd[1] == 0) {
            boolean ok = Arrays.equals(payload, password.getBytes(StandardCharsets.UTF_8));
            refusedSession |= !ok;
            reply(frame[0], cmd, new byte[]{(byte) (ok ? 1 : 0)});
        } else if (cmd[0] == 1 && cmd[1] == 0 && payload[0] == 0x01) {
            randA = Arrays.copyOfRange(payload, 1, 17);
            randB = new byte[16];
            new SecureRandom().nextBytes(randB);
            byte[] out = new byte[49];
            out[0] = 0x02;
            System.arraycopy(randB, 0, out, 1, 16);
            System.arraycopy(hmac(keyA(), randA), 0, out, 17, 32);
            reply(frame[0], cmd, out);
        } else if (cmd[0] == 1 && cmd[1] == 0 && payload[0] == 0x03) {
            boolean ok = randB != null && Arrays.equals(Arrays.copyOfRange(payload, 1, 33), hmac(keyA(), randB));
            refusedSession |= !ok;
            reply(frame[0], cmd, new byte[]{0x04, (byte) (ok ? 1 : 0)});
            if (ok) {
                byte[] mixed = new byte[16];
                for (int i = 0; i < 16; i++) mixed[i] = (byte) (randA[i] ^ randB[i]);
                secret = aes("AES/CBC/NoPadding", keyA(), digest(password.getBytes(), 16), mixed);
            }
        } else if (secret == null) {
            return;
        } else if (cmd[0] == 4 && cmd[1] == 0) {
            boolean joined = routerPassword == null || lastConfig != null && lastConfig.contains("\"password\":\"" + routerPassword + "\"");
            reply(frame[0], cmd, (joined ? stateJson : stateJson.replace("\"router\":\"1\",\"mqtt\":\"1\"", "\"router\":\"0\",\"mqtt\":\"0\"")).getBytes(StandardCharsets.UTF_8));
        } else if ((frame[0] & 0xff) == 0x30) {
            lastConfig = new String(payload, StandardCharsets.UTF_8);
            reply(frame[0], cmd, "Y".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(frame[0], cmd, payload);
        }
    }

    private void reply(byte type, byte[] cmd, byte[] payload) {
        byte[] frame = new byte[5 + payload.length];
        frame[0] = type;
        frame[1] = cmd[0];
        frame[2] = cmd[1];
        frame[3] = (byte) (payload.length >> 8);
        frame[4] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 5, payload.length);
        if (version < 2) {
            notifyApp(frame);
            return;
        }
        int size = 240;
        int total = (frame.length + size - 1) / size;
        for (int i = 0; i < total; i++) {
            int len = Math.min(size, frame.length - i * size);
            byte[] chunk = new byte[len + 2];
            chunk[0] = (byte) total;
            chunk[1] = (byte) i;
            System.arraycopy(frame, i * size, chunk, 2, len);
            notifyApp(chunk);
        }
    }

    private void notifyApp(byte[] data) {
        byte[] out = secret == null ? data : crypt(data);
        BluetoothGatt target = gatt;
        handler.post(() -> {
            characteristic.setValueQuietly(out);
            shadowOf(target).getGattCallback().onCharacteristicChanged(target, characteristic, out);
        });
    }

    private byte[] keyA() {
        byte[] pwd = password.getBytes();
        byte[] diffused = digest(pwd, 5);
        byte[] tail = new byte[5];
        if (pwd.length >= 5) System.arraycopy(pwd, pwd.length - 5, tail, 0, 5);
        else System.arraycopy(pwd, 0, tail, 0, pwd.length);
        byte[] xor = new byte[5];
        for (int i = 0; i < 5; i++) xor[i] = (byte) (diffused[i] ^ tail[i]);
        return digest(xor, 16);
    }

    private byte[] crypt(byte[] data) {
        return aes("AES/CTR/NoPadding", secret, digest(password.getBytes(), 16), data);
    }

    private static byte[] aes(String mode, byte[] key, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(mode);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(byte[] input, int length) {
        try {
            return Arrays.copyOf(java.security.MessageDigest.getInstance("SHA-256").digest(input), length);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
