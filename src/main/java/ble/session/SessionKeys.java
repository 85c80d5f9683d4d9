/*
 * Holds the key material for one handshake, derived from the device password. Two keys are derived
 * lazily and cached. It also holds the two 16-byte randoms exchanged with the device and the
 * session secret built from them. keyA is used for the HMACs, and keyA and keyB together encrypt
 * randA XOR randB into the secret.
 */
package ble.session;

import util.CryptoUtils;

public final class SessionKeys {

    public String password;
    public byte[] randA;
    public byte[] randB;
    public byte[] keyA;
    public byte[] keyB;
    public byte[] secret;

    public SessionKeys(String password) {
        this.password = password;
    }

    // 由密码前5字节派生值与后5字节异或后派生
    public byte[] deriveKeyA() {
        // The key is cached after the first call, so changing password later does not change keyA.
        if (keyA == null) {
            if (password == null) return new byte[0];
            byte[] pwd = password.getBytes();
            byte[] diffusedPwd = CryptoUtils.deriveBytes(pwd, 5);
            byte[] pwdSecret;
            // The last 5 password bytes are used, or the whole password padded with zeros. For
            // example, "12345678" gives "45678" and "1234" gives 31 32 33 34 00.
            if (pwd.length >= 5) {
                pwdSecret = new byte[5];
                System.arraycopy(pwd, pwd.length - 5, pwdSecret, 0, pwdSecret.length);
            } else {
                pwdSecret = new byte[5];
                System.arraycopy(pwd, 0, pwdSecret, 0, pwd.length);
                for (int i = pwd.length; i < 5; i++) {
                    pwdSecret[i] = 0x00;
                }
            }

            byte[] xorSecret = new byte[5];
            for (int i = 0; i < 5; i++) {
                xorSecret[i] = (byte) (diffusedPwd[i] ^ pwdSecret[i]);
            }
            keyA = CryptoUtils.deriveBytes(xorSecret, 16);
        }
        return keyA;
    }

    /**
     * A 16-byte key derived from the whole password, cached like keyA.
     */
    public byte[] deriveKeyB() {
        if (keyB == null) {
            if (password == null) {
                return new byte[0];
            }
            byte[] pwd = password.getBytes();
            keyB = CryptoUtils.deriveBytes(pwd, 16);
        }
        return keyB;
    }

    // 会话密钥 = 加密(随机数A ^ 随机数B); before both are set an all-zero key is returned, not kept
    public byte[] computeSecret() {
        // The secret is recomputed when it is unset or not 16 bytes long. BleConnection clears it,
        // together with both randoms, before reconnecting.
        if (this.secret == null || this.secret.length != 16) {
            if (randA == null || randB == null) {
                return new byte[16];
            }
            secret = new byte[16];
            for (int i = 0; i < 16; i++) {
                // Both randoms must be at least 16 bytes long. The XOR is then encrypted with keyA
                // and keyB.
                secret[i] = (byte) (randA[i] ^ randB[i]);
            }
            CryptoUtils.toHex(secret);
            secret = CryptoUtils.encryptBlock(secret, deriveKeyA(), deriveKeyB());
            CryptoUtils.toHex(secret);
        }
        return secret;
    }

}
