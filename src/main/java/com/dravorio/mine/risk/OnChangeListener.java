/*
 * Callback reporting an integer action id together with a boolean flag.
 */
package com.dravorio.mine.risk;

public interface OnChangeListener {

    void onChange(int actionId, boolean isTrue);
}
