/*
 * Adds a string's hash to the running hash, then multiplies by the base; a null value throws
 * NullPointerException.
 */
package com.norrorex.chat.data.entities;

public abstract class StringHashMixer {
    public static int mixHash(String value, int currentHash, int baseHash) {
        return (currentHash + value.hashCode()) * baseHash;
    }
}
