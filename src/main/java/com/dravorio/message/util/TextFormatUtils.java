/*
 * Text helpers: one removes two regex patterns when a marker appears after the first character,
 * and one wraps text in a colored spannable. A shared DecimalFormat is built at class load.
 */
package com.dravorio.message.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import crypto.StringDecoder;

import java.text.DecimalFormat;

public abstract class TextFormatUtils {

    public static DecimalFormat decimalFormat = new DecimalFormat(
        StringDecoder.decode("", "")
    );

    public static String stripFormatting(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // indexOf > 0 means a marker at index 0 leaves the input unchanged.
        if (input.indexOf(StringDecoder.decode("", "")) > 0) {
            return input
                .replaceAll(StringDecoder.decode("", ""), "")
                .replaceAll(StringDecoder.decode("", ""), "");
        }
        return input;
    }

    public static CharSequence applyColorSpan(CharSequence text, int start, int end, int color) {
        SpannableString ss = new SpannableString(text);
        // INCLUSIVE_EXCLUSIVE colors text later inserted at start but not at end. start and end
        // must lie within text, or setSpan throws.
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
