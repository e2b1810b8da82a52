package com.dravorio.mine.dialog;

public interface IndexedValueCallback {
    void onItemResult(int index, Object value);
}
