/*
 * Callback contract for chat data: loading finished, list updated, or an error message.
 */
package com.dravorio.message.helper;

import java.util.ArrayList;

public interface ChatListener2 {
    void onDataLoaded();

    void onListUpdated(ArrayList messageList);

    void onError(String message);
}
