/*
 * Inserts a JPEG copy of a bitmap into the shared MediaStore image collection under DCIM, then
 * compresses the bitmap into the stream opened for the new entry. The method returns false at each
 * step that yields nothing, and propagates I/O errors.
 */
package com.callaro.fsutils.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ImageSaver {

    public static boolean saveImage(Context context, Bitmap bitmap, String imageTitle) throws IOException {
        // A null bitmap returns false before any MediaStore row is created.
        if (bitmap == null) {
            return false;
        }
        // One timestamp is taken up front so that the date-taken, date-added and date-modified
        // values are identical.
        long millis = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();

        ContentValues contentValues = new ContentValues();

        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageTitle);
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, imageTitle);
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, millis);
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, millis);
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, millis);

        // 保存的位置
        String relativePath = Environment.DIRECTORY_DCIM;
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        File file;
        // From Android Q onward, MediaStore places the file under DCIM from the relative path
        // alone. Earlier versions need an absolute file path in the DATA column, built from the
        // public DCIM directory with imageTitle as the file name, which gets no extension added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        } else {
            @SuppressWarnings("deprecation")
            File parent = Environment.getExternalStoragePublicDirectory(relativePath);
            file = new File(parent, imageTitle);
            contentValues.put(MediaStore.MediaColumns.DATA, file.getPath());
        }

        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // A null Uri means the resolver created no row, so there is nothing to write into.
        if (insert == null) {
            return false;
        }
        OutputStream stream = contentResolver.openOutputStream(insert);
        if (stream == null) {
            return false;
        }
        // Quality 100 is the highest JPEG quality setting. The stream is closed on the normal path
        // only after compress returns.
        boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        stream.close();

        return compressed;
    }
}
