/*
 * Stand-in for the uCrop fork that ships with PictureSelector (io.github.lucksiege:ucrop, not served here):
 * the image engine through which the crop screen loads its pictures.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    /** Shows the picture at url in imageView. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the picture at url, no larger than maxWidth x maxHeight, and hands it (null on failure) to call. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
