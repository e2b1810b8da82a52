/*
 * Routes a clicked character offset in annotated article text to a web page. The user agreement
 * range is checked before the privacy policy range. For the range that holds the offset, the URL
 * is the item of the first string annotation tagged with that link's string. That URL is then
 * opened on the router's web view route with the title and settings enabled.
 */
package com.dravorio.yologinbase.activity

import router.ARouterHolder
import androidx.compose.ui.text.AnnotatedString
import com.dravorio.yobasecomponet.webview.YOWebKitParam

/**
 * Opens the user agreement or privacy policy web page when its link in the article text is clicked.
 */
internal class PrivacyLinkClickHandler(
    private val agreeStart: Int,
    private val agreeEnd: Int,
    private val articleText: AnnotatedString,
    private val userAgreement: String,
    private val priveStart: Int,
    private val priveEnd: Int,
    private val privacyPolicy: String
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // The end value is added to the start, so it works as a length: start 10 with end 4
        // matches offsets 10 to 14 inclusive. A negative start disables the link.
        if (agreeStart >= 0 && agreeStart <= offset && offset <= agreeStart + agreeEnd) {
            articleText
                .getStringAnnotations(userAgreement, agreeStart, agreeEnd + agreeStart)
                .firstOrNull()
                ?.let { range ->
                    ARouterHolder.getInstance().build("/fswebview/index")
                        .withSerializable("WEBKIT_PARAMS", YOWebKitParam(
                            url = range.item,
                            isShowNativeTitleLayout = true,
                            isShowNativeTitleContent = true
                        )
                        ).navigation()
                }
            // A click inside the agreement range never reaches the privacy check, even when no
            // annotation was found.
            return
        }
        if (priveStart >= 0 && priveStart <= offset && offset <= priveStart + priveEnd) {
            articleText
                .getStringAnnotations(privacyPolicy, priveStart, priveEnd + priveStart)
                .firstOrNull()
                ?.let { range ->
                    ARouterHolder.getInstance().build("/fswebview/index")
                        .withSerializable("WEBKIT_PARAMS", YOWebKitParam(
                            url = range.item,
                            isShowNativeTitleLayout = true,
                            isShowNativeTitleContent = true
                        )
                        ).navigation()
                }
        }
    }
}
