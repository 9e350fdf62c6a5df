/*
 * Provides device and locale facts as injectable values: the default Locale, the TelephonyManager,
 * the calendar helpers, and four Strings told apart only by the @Named constants declared at the
 * bottom. The country code comes from the mobile network and falls back to the locale's country.
 * Only the TelephonyManager is scoped. Every other provider runs again on each injection, so each
 * consumer gets the locale current at that moment.
 */
package com.norrorex.kit.base.di_kit

import android.content.Context
import android.telephony.TelephonyManager
import com.norrorex.chat.R
import com.norrorex.kit.features.calendar_kit.data.CalendarPreferencesHelper
import com.norrorex.kit.features.calendar_kit.data.CalendarProviderHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DeviceLocaleModule {

  /**
   * This is unscoped, so Locale.getDefault() is read again on each injection. A later change of
   * the default locale reaches new consumers but not existing ones.
   */
  @Provides
  fun provideLocale(): Locale = Locale.getDefault()

  @Singleton
  @Provides
  fun provideTelephonyManager(
    @ApplicationContext context: Context,
  ): TelephonyManager =
    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  /**
   * Unscoped, so every injection site gets a new helper rather than a shared one.
   */
  @Provides
  fun provideCalendarPreferencesHelper(
    @ApplicationContext context: Context,
  ): CalendarPreferencesHelper =
    CalendarPreferencesHelper(context)

  @Provides
  fun provideCalendarProviderHelper(
    @ApplicationContext context: Context,
  ): CalendarProviderHelper =
    CalendarProviderHelper(context)

  /**
   * The value comes from the app's string resources for the active configuration, not from the
   * device Locale.
   */
  @Named(appLanguage)
  @Provides
  fun provideAppLanguage(
    @ApplicationContext context: Context,
  ): String = context.getString(R.string.locale)

  // Falls back to the locale's country when the network reports no country
  @Named(countryIso)
  @Provides
  fun provideCountryIso(
    telephonyManager: TelephonyManager,
    locale: Locale,
  ): String = telephonyManager.networkCountryIso.let {
    // A null or empty network country falls back to the locale's country before lowercasing. For
    // example, a network value of "ES" gives "es", while an empty network value with locale
    // country "US" gives "us".
    it?.ifEmpty { null } ?: locale.country
  }.lowercase(Locale.ROOT)

  /**
   * Lowercasing with Locale.ROOT keeps the result independent of the device's own casing rules.
   */
  @Named(languageIso)
  @Provides
  fun provideLanguageIso(
    locale: Locale,
  ): String = locale.language.lowercase(Locale.ROOT)

  /**
   * Unlike countryIso, this has no fallback, so an empty network country stays empty.
   */
  @Named(networkCountryIso)
  @Provides
  fun provideNetworkCountryIso(telephonyManager: TelephonyManager) =
    telephonyManager.networkCountryIso.lowercase(Locale.ROOT)

}

const val countryIso = "countryIso"

const val languageIso = "languageIso"

const val networkCountryIso = "networkCountryIso"

const val appLanguage = "appLanguage"
