/*
 * A callback interface that receives one selected int value.
 */
package com.dravorio.mine.dialog;

public interface IndexCallback {
    void onIndexSelected(int value);
}
