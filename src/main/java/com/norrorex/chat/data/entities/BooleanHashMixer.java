/*
 * Folds a boolean's hash into a running hash by adding it, then multiplying by the base.
 */
package com.norrorex.chat.data.entities;

public abstract class BooleanHashMixer {
    public static int mixHash(boolean value, int currentHash, int baseHash) {
        return (currentHash + Boolean.hashCode(value)) * baseHash;
    }
}
