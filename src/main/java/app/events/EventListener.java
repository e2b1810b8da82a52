/*
 * Receives an event as tag, code, position and data arguments.
 */
package app.events;

public interface EventListener {
	void onEvent(String tag, int code, int position, Object data);
}
