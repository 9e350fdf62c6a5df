/*
 * Adds an int, whose hash is the int itself, to the running hash, then multiplies by the base.
 */
package com.norrorex.chat.data.entities;

public abstract class IntHashMixer {
    public static int mixHash(int value, int currentHash, int baseHash) {
        return (currentHash + Integer.hashCode(value)) * baseHash;
    }
}
