/*
 * Lists the kinds of last message: string, image or file.
 */
package com.norrorex.kit.features.feature_rooms

enum class LastMessageTypeModel {
    STRING,
    IMAGE,
    FILE;
}
