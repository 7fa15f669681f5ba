/*
 * Stand-in for the AmneziaWG library's key pair (org.amnezia.awg.crypto.KeyPair), which no
 * registry here serves: X25519 keys made and derived by BouncyCastle.
 */
package org.amnezia.awg.crypto;

import java.security.SecureRandom;

import org.bouncycastle.math.ec.rfc7748.X25519;

public final class KeyPair {
    private final Key privateKey;
    private final Key publicKey;

    /** A new random key pair. */
    public KeyPair() {
        this(generatePrivateKey());
    }

    /** The pair of a known private key: its public key is derived from it. */
    public KeyPair(Key privateKey) {
        this.privateKey = privateKey;
        byte[] pub = new byte[Key.LENGTH];
        X25519.generatePublicKey(privateKey.getBytes(), 0, pub, 0);
        this.publicKey = new Key(pub);
    }

    private static Key generatePrivateKey() {
        byte[] priv = new byte[Key.LENGTH];
        X25519.generatePrivateKey(new SecureRandom(), priv);
        return new Key(priv);
    }

    public Key getPrivateKey() {
        return privateKey;
    }

    public Key getPublicKey() {
        return publicKey;
    }
}
