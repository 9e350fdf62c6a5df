@file:JvmName("GenderKt")

package com.norrorex.kit.ui.composable

/**
 * These are the same strings as Gender.MALE.code and Gender.FEMALE.code.
 */
const val GENDER_MALE = "male"
const val GENDER_FEMALE = "female"
