/*
 * Keeps a read-only reference to a list of Translator instances.
 */
package translation

internal class TranslatorHolder(val translators: List<Translator>)
