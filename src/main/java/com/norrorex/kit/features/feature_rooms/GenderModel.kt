/*
 * Pairs each gender with an integer code: male 0, female 1.
 */
package com.norrorex.kit.features.feature_rooms

enum class GenderModel(val status: Int) {
    MALE(0),
    FEMALE(1)
}
