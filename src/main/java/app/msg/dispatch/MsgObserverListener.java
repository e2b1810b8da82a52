/*
 * Contract for turning delivery to a given message observer on or off.
 */
package app.msg.dispatch;

import com.dravorio.message.fswebsocket.event.WSYOMsgObserver;

public interface MsgObserverListener {

    void setObserverEnabled(WSYOMsgObserver receiver, boolean enabled);
}
