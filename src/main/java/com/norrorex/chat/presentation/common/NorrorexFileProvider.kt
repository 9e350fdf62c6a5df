/*
 * Exposes androidx FileProvider under an app-specific subclass name.
 */
package com.norrorex.chat.presentation.common

import androidx.core.content.FileProvider

class NorrorexFileProvider : FileProvider()
