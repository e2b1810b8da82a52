/*
 * Picks and applies the app's display locale and reads resources under a given locale. The system
 * locale becomes Simplified Chinese when its country is CN and Hong Kong Chinese otherwise.
 * appLocale2 or wrapContext caches that result in appLocale on first use, and getLanguageTag
 * caches its own tag, so both stay fixed once set. Resource lookups copy the Configuration into a
 * new context and leave the caller's context unchanged.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import com.callaro.fsutils.util.AppEnv
import java.util.Locale

object LocaleHelper {
    private var appLocale: Locale? = null
    private var localeTag: String? = null
    private val chineseLocale: Locale = Locale.SIMPLIFIED_CHINESE
    private val hongKongLocale = Locale("zh", "HK", "")
    private val englishLocale = Locale("en", "US", "")
    private val usLocale = Locale.US

    /**
     * Get the default locale
     */
    val defaultLocale: Locale
        get() = systemLocale

    /**
     * Get the Simplified Chinese locale
     */
    val simplifiedChineseLocale: Locale
        get() = chineseLocale

    /**
     * Get the Hong Kong Chinese locale
     */
    val hongKongChineseLocale: Locale
        get() = hongKongLocale

    /**
     * Get the cached app locale
     */
    val cachedAppLocale: Locale?
        get() = appLocale

    /**
     * Get a string resource in the app's default language
     */
    fun getAppDefaultString(
        context: Context,
        resId: Int
    ): String {
        val baseLocale = Locale.forLanguageTag("appDefault")
        // Copying the configuration keeps the passed context's own resources in their current
        // locale.
        val baseConfig = Configuration(context.resources.configuration)
        baseConfig.setLocale(baseLocale)
        val baseContext = context.createConfigurationContext(baseConfig)
        return baseContext.resources.getString(resId)
    }

    fun getStringForLocale(
        context: Context,
        resId: Int,
        customLocal: Locale
    ): String {
        val baseConfig = Configuration(context.resources.configuration)
        baseConfig.setLocale(customLocal)
        val baseContext = context.createConfigurationContext(baseConfig)
        return baseContext.resources.getString(resId)
    }

    /**
     * Get the current language tag
     */
    fun getLanguageTag(): String {
        // Computed once: with logging off the tag always comes from Simplified Chinese, giving
        // zh-CN; with logging on it follows appLocale2, e.g. zh-HK on a non-CN device. Later
        // changes to appLocale do not refresh it.
        if (this.localeTag.isNullOrEmpty()) {
            var locale: Locale = chineseLocale
            if (AppEnv.isLogEnabled()) {
                locale = this.appLocale2
            }
            this.localeTag = locale.language + "-" + locale.country
        }

        return this.localeTag ?: ""
    }

    /**
     * Convert language code to Locale
     */
    fun localeFromLanguage(mLanguage: String): Locale? {
        // Codes are tested in order, so zh alone gives TAIWAN, while zh-CN or any string
        // containing CN, such as zh-Hans-CN, gives CHINA; unlisted codes return null.
        if (TextUtils.equals(mLanguage, "vi")) {
            return Locale("vi")
        } else if (TextUtils.equals(mLanguage, "en")) {
            return Locale.ENGLISH
        } else if (TextUtils.equals(mLanguage, "zh")) {
            return Locale.TAIWAN
        } else if (TextUtils.equals(
                mLanguage,
                "zh-CN"
            ) || mLanguage.contains("CN")
        ) {
            return Locale.CHINA
        } else if (TextUtils.equals(mLanguage, "ko-KR")) {
            return Locale.KOREA
        } else if (TextUtils.equals(mLanguage, "ja-JP")) {
            return Locale.JAPAN
        } else if (TextUtils.equals(mLanguage, "th-TH")) {
            return Locale("th")
        } else if (TextUtils.equals(mLanguage, "in-ID")) {
            return Locale("in")
        } else {
            return if (TextUtils.equals(mLanguage, "ms")) {
                Locale("ms")
            } else {
                null
            }
        }
    }

    /**
     * Get the app's locale (cached or system)
     */
    val appLocale2: Locale
        get() {
            // Fills the shared appLocale from systemLocale on first use, after which
            // cachedAppLocale is no longer null.
            if (appLocale == null) {
                appLocale = systemLocale
            }

            return appLocale ?: systemLocale
        }

    /**
     * Map the system locale to Simplified Chinese or Hong Kong Chinese
     */
    val systemLocale: Locale
        get() {
            val current: Locale = if (Build.VERSION.SDK_INT >= 24) {
                // An empty locale list falls back to Hong Kong Chinese before the country test.
                if (!LocaleList.getDefault().isEmpty) LocaleList.getDefault()
                    .get(0) else hongKongLocale
            } else {
                Locale.getDefault()
            }

            // Only the country is compared, so en-CN becomes Simplified Chinese and zh-TW or en-US
            // become Hong Kong Chinese.
            return if (current.country == Locale.CHINA.country) chineseLocale else hongKongLocale
        }

    /**
     * Get language code from language tag
     */
    val languageCode: String
        get() {
            // Matches the whole language-country tag; zh-CN gives cn, while zh-HK matches no
            // branch and gives en.
            return when (getLanguageTag()) {
                "ms" -> "ms"
                "vi" -> "vi"
                "zh" -> "cht"
                "in-ID" -> "id"
                "ja-JP" -> "ja"
                "ko-KR" -> "ko"
                "th-TH" -> "th"
                "zh-CN" -> "cn"
                else -> "en"
            }
        }

    /**
     * Wrap context with app locale
     */
    fun wrapContext(context: Context): Context {
        if (appLocale == null) {
            appLocale = this.systemLocale
        }

        var tempLocale = appLocale ?: return createLocalizedContext(
            context,
            systemLocale
        )
        return createLocalizedContext(context, tempLocale)
    }

    /**
     * Create a localized context
     */
    fun createLocalizedContext(
        context: Context,
        locale: Locale
    ): Context {
        // Changes the process-wide default Locale as well as the returned context.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        // Resets every field of the copy to defaults before setting the locale, so the new context
        // keeps none of the caller's other configuration values.
        configuration.setToDefaults()
        configuration.setLocale(locale)
        val newContext = context.createConfigurationContext(configuration)
        return newContext
    }
}
