/*
 * Callback receiving the position and PopMenuItem of an item that changed.
 */
package com.dravorio.message.adapter;

import menu.PopMenuItem;

public interface ItemUpdateListener {
    void onItemUpdate(int position, PopMenuItem item);
}
