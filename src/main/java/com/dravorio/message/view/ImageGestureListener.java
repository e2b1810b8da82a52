package com.dravorio.message.view;

/** What a zoomable picture reports: swiped down to go back, tapped to close, pressed long. */
public interface ImageGestureListener {
    void onSwipeBack();

    void onClose();

    void onLongPress();
}
