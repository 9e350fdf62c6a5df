@file:JvmName("DeviceLocaleModuleKt")

package com.norrorex.kit.base.di_kit

const val countryIso = "countryIso"

const val languageIso = "languageIso"

const val networkCountryIso = "networkCountryIso"

const val appLanguage = "appLanguage"
