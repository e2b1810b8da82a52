/*
 * Keeps one shared camera frame and the face results tied to it for face capture. setFrame stores
 * the latest NV21 buffer with its size and rotation. updateBestFrame chooses which buffer to keep
 * by face quality. decodeBitmap turns the buffer into a rotated, mirrored bitmap that stays cached
 * until release. reset forgets the best frame and the attribute list. release drops the buffer and
 * recycles the bitmap, so a full clear needs both.
 */
package face.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.dtf.face.log.RecordService;
import com.dtf.face.utils.ClientConfigUtil;
import com.dtf.toyger.base.algorithm.TGFaceAttr;
import com.dtf.toyger.base.face.ToygerFaceAttr;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import imaging.ImageCodec;
import imaging.SampleSizeUtils;

public class FaceFrameCache {
    public static FaceFrameCache instance = new FaceFrameCache();
    public ToygerFaceAttr bestFaceAttr;
    public byte[] bestFrameData;
    public Bitmap cachedBitmap = null;
    /**
     * Holds ToygerFaceAttr entries and stays null until clearFaceAttrs assigns a list.
     */
    public ArrayList faceAttrs;
    public int height;
    public int rotation;
    public byte[] yuvData;
    public int width;

    public static FaceFrameCache getInstance() {
        return instance;
    }

    /**
     * Once a bitmap is cached it is returned as is and the arguments are ignored, so a new frame
     * only shows after release. Null data or a zero side returns null.
     */
    public final synchronized Bitmap decodeBitmap(byte[] data, int width, int height, int rotation, boolean mirror) {
        if (this.cachedBitmap != null) {
            return this.cachedBitmap;
        }
        if (data == null || width == 0 || height == 0) {
            return null;
        }
        try {
            // The buffer is first encoded as a full-quality JPEG so BitmapFactory can decode and
            // downsample it.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // 17 is the NV21 preview format
            new YuvImage(data, 17, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, outputStream);
            byte[] jpegData = outputStream.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
            // The first pass reads only the bounds. A 1280x720 frame asks SampleSizeUtils for a
            // 640x360 target, and the factor comes from there.
            options.inSampleSize = SampleSizeUtils.calculateInSampleSize(options, options.outWidth / 2, options.outHeight / 2);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;
            Bitmap decoded = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
            if (decoded != null) {
                Matrix matrix = new Matrix();
                matrix.setRotate(rotation);
                // createBitmap may hand back the same object, so each intermediate bitmap is
                // recycled only when a new one was made.
                Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, false);
                if (mirror) {
                    // Flip horizontally
                    Matrix mirrorMatrix = new Matrix();
                    mirrorMatrix.setValues(new float[]{-1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f});
                    Bitmap mirrored = Bitmap.createBitmap(rotated, 0, 0, rotated.getWidth(), rotated.getHeight(), mirrorMatrix, true);
                    if (rotated != mirrored) {
                        rotated.recycle();
                    }
                    rotated = mirrored;
                }
                if (decoded != rotated && !decoded.isRecycled()) {
                    decoded.recycle();
                }
                this.cachedBitmap = rotated;
            }
        } catch (Exception unused) {
        }
        // Exceptions are swallowed, and the result is then whatever was already cached.
        return this.cachedBitmap;
    }

    public void addFaceAttr(ToygerFaceAttr toygerFaceAttr) {
        // Appends only when the list exists and h() is positive. The oldest entry is dropped only
        // once the size exceeds h(). If h() returns 3, the list grows to 4 entries and then stays
        // at 4. Errors go to RecordService.
        if (this.faceAttrs != null && ClientConfigUtil.h() > 0) {
            try {
                if (this.faceAttrs.size() > ClientConfigUtil.h()) {
                    this.faceAttrs.remove(0);
                }
                this.faceAttrs.add(toygerFaceAttr);
            } catch (Throwable th) {
                RecordService.getInstance().recordException(th);
            }
        }
    }

    public void clearFaceAttrs() {
        // The old list is emptied before it is replaced, so anyone holding it sees it empty. This
        // is also what first creates the list.
        ArrayList list = this.faceAttrs;
        if (list != null) {
            list.clear();
        }
        this.faceAttrs = new ArrayList();
    }

    /**
     * Leaves yuvData and the cached bitmap alone; release clears those.
     */
    public void dispose() {
        reset();
    }

    public String faceAttrsToString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (this.faceAttrs != null) {
            for (int index = 0; index < this.faceAttrs.size(); index++) {
                ToygerFaceAttr toygerFaceAttr = (ToygerFaceAttr) this.faceAttrs.get(index);
                if (index != 0) {
                    sb.append(",");
                }
                sb.append(toygerFaceAttr.toString());
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public Bitmap getBitmap() {
        return decodeBitmap(this.yuvData, this.width, this.height, this.rotation, true);
    }

    public void release() {
        this.yuvData = null;
        try {
            Bitmap bitmap = this.cachedBitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                this.cachedBitmap.recycle();
            }
            this.cachedBitmap = null;
        } catch (Throwable unused) {
        }
    }

    public void reset() {
        clearFaceAttrs();
        this.bestFrameData = null;
        this.bestFaceAttr = null;
    }

    public void setFrame(byte[] data, int width, int height, int rotation) {
        // A null buffer is ignored and the previous frame is kept. The cached bitmap is not
        // cleared here.
        if (data == null) {
            return;
        }
        this.yuvData = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public void updateBestFrame(ToygerFaceAttr toygerFaceAttr) {
        // The first frame offered becomes the best whatever its face result. It shares the array
        // with yuvData.
        if (this.bestFrameData == null) {
            this.bestFrameData = this.yuvData;
            this.bestFaceAttr = toygerFaceAttr;
            return;
        }
        TGFaceAttr currentBest = this.bestFaceAttr;
        // A later frame replaces it only if it has a face and strictly higher quality, so equal
        // quality keeps the earlier frame.
        if (currentBest != null && toygerFaceAttr.hasFace && toygerFaceAttr.quality > currentBest.quality) {
            this.bestFaceAttr = toygerFaceAttr;
            this.bestFrameData = this.yuvData;
        } else if (currentBest == null) {
            this.bestFaceAttr = toygerFaceAttr;
            this.bestFrameData = this.yuvData;
        }
    }

    public byte[] toJpegBytes() {
        // Shares getBitmap's cache, so the JPEG comes from the bitmap decoded first, not
        // necessarily from the current buffer.
        Bitmap bitmap = decodeBitmap(this.yuvData, this.width, this.height, this.rotation, true);
        if (bitmap != null) {
            return ImageCodec.encodeBitmap(bitmap);
        }
        return null;
    }
}
