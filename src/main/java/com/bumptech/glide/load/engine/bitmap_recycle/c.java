package com.bumptech.glide.load.engine.bitmap_recycle;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ble.session.SessionKeys;
import reply.ResponsePacket;

/**
 * The frame channel of one BLE connection (the pairing SDK's, not Glide's): holds the session keys
 * (a), reads incoming notifications before (b) and after (c) the session is open, and turns them
 * into replies (i). Frames written after the session is open are sealed with the session secret.
 */
public abstract class c {

    public final SessionKeys a;

    public c(SessionKeys keys) {
        this.a = keys;
    }

    /** A notification received before the session is open: plain. */
    public byte[] b(byte[] data) {
        return data;
    }

    /** A notification received on the open session. */
    public byte[] c(byte[] data) {
        return crypt(data);
    }

    public byte[] seal(byte[] data) {
        return crypt(data);
    }

    /** The reply carried by the notification, or null while it is incomplete or malformed. */
    public abstract ResponsePacket i(byte[] data);

    private byte[] crypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(a.computeSecret(), "AES"),
                    new IvParameterSpec(a.deriveKeyB()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
