/*
 * Exposes two fixed key strings as constants and through getters on INSTANCE.
 */
package app.ui;

public final class MatchKeys {

	public static final MatchKeys INSTANCE = new MatchKeys();

	public static final String autoOpenKey = "match_is_Auto_open";

	public final String getChatTypeKey() {
		return chatTypeKey;
	}

	public static final String chatTypeKey = "match_chat_type";

	public final String getAutoOpenKey() {
		return autoOpenKey;
	}

}
