package com.dravorio.mine.dialog;

/** An IndexedValueCallback its callers implement as onResult(type, data). */
public interface OnDialogResultListener<T> extends IndexedValueCallback<T> {
    void onResult(int type, T data);

    @Override
    default void onItemResult(int index, T value) {
        onResult(index, value);
    }
}
