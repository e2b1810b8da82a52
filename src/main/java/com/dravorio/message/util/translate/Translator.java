/*
 * Contract for translating text between two languages, reporting through a TranslateCallback.
 */
package com.dravorio.message.util.translate;

public interface Translator {
    void translate(String fromLang, String toLang, String q, TranslateCallback cb);
}
