package com.bumptech.glide.load.engine.bitmap_recycle;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ble.session.SessionKeys;
import reply.ResponsePacket;

/**
 * The frame channel of one BLE connection (the pairing SDK's, not Glide's): holds the session keys,
 * reads incoming notifications before and after the session is open, and turns them into replies.
 * Frames written after the session is open are sealed with the session secret.
 */
public abstract class FrameChannel {

    public final SessionKeys keys;

    public FrameChannel(SessionKeys keys) {
        this.keys = keys;
    }

    /** A notification received before the session is open: plain. */
    public byte[] readBeforeSession(byte[] data) {
        return data;
    }

    /** A notification received on the open session. */
    public byte[] readOnSession(byte[] data) {
        return crypt(data);
    }

    public byte[] seal(byte[] data) {
        return crypt(data);
    }

    /** The reply carried by the notification, or null while it is incomplete or malformed. */
    public abstract ResponsePacket toReply(byte[] data);

    private byte[] crypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys.computeSecret(), "AES"),
                    new IvParameterSpec(keys.deriveKeyB()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
