/*
 * A generic callback that receives a position together with a value of type T.
 */
package com.dravorio.mine.dialog;

public interface IndexedValueCallback<T> {
    void onItemResult(int index, T value);
}
