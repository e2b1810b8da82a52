package com.dravorio.mine.dialog;

/** An IndexCallback its callers implement as onClick(id): the id of the clicked view. */
public interface OnDialogClickListener extends IndexCallback {
    void onClick(int id);

    @Override
    default void onIndexSelected(int value) {
        onClick(value);
    }
}
