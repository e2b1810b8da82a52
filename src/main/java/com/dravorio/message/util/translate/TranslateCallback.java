/*
 * Callback that receives either the translated text or an integer error code.
 */
package com.dravorio.message.util.translate;

public interface TranslateCallback {
    void onSuccess(String translatedContent);
    void onError(int errorNo);
}
