/*
 * Computes bitmap decode sample sizes in three ways: against the device's GL maximum texture size,
 * against a target pixel area, and against target dimensions with an area bound. The texture limit
 * is read once through GLES10 and cached in a static field, so the first read has to run on a
 * thread with a current GL context.
 */
package com.dravorio.message.util;

import android.opengl.GLES10;

public final class BitmapSampler {

    public static final BitmapSampler INSTANCE = new BitmapSampler();

    public static final int MAX_SAMPLE_SIZE = 8;

    public static int maxTextureSize = 0;

    /**
     * Returns i unchanged when no limit is known or both sides are at most i. Otherwise it finds
     * the smallest divisor, starting at i, that brings both sides within the limit, then rounds it
     * up to a power of two. For example, with limit 4096, i 1 and sides 10000 and 3000, divisor 3
     * fits (3333), so the result is 4.
     */
    public final int calculateTextureSampleSize(int i, int i2, int i3) {
        int max = getMaxTextureSize();
        int sampleSize = i;
        if (max <= 0 || (i2 <= sampleSize && i3 <= sampleSize)) {
            return sampleSize;
        }
        int i4 = sampleSize;
        while (true) {
            if (((float) i2) / i4 <= max && ((float) i3) / i4 <= max) {
                return nextPowerOfTwo(i4);
            }
            i4++;
        }
    }

    public final int calculateSampleSizeByArea(int i, int i2, int i3) {
        if (i <= 0 || i2 <= 0) {
            return 1;
        }
        // The square root of pixels over the limit, truncated and kept at least 1. For example,
        // 4000x3000 with limit 3,000,000 gives sqrt(4) = 2.
        int sqrt = (int) Math.sqrt(((float) (i * i2)) / i3);
        if (sqrt < 1) {
            return 1;
        }
        return sqrt;
    }

    /**
     * i pairs with i3, and i2 pairs with i4. A missing target is derived from the other one using
     * the source ratio, rounded. For example, 4000x3000 with targets 1000 and 0: the derived
     * target is 750, both ratios round to 4, and 12,000,000/16 stays within twice 1000*750, so the
     * result is 4.
     */
    public final int calculateInSampleSize(int i, int i2, int i3, int i4) {
        if (i <= 0 || i2 <= 0) {
            return 1;
        }
        if (i3 <= 0 && i4 <= 0) {
            return 1;
        }
        if (i3 <= 0) {
            i3 = (int) ((((float) (i * i4)) / ((float) i2)) + 0.5f);
        } else if (i4 <= 0) {
            i4 = (int) ((((float) (i2 * i3)) / ((float) i)) + 0.5f);
        }
        if (i2 <= i4 && i <= i3) {
            return 1;
        }
        int round = Math.round(((float) i2) / ((float) i4));
        int round2 = Math.round(((float) i) / ((float) i3));
        if (round >= round2) {
            round = round2;
        }
        // The smaller ratio rounds to 0 when a source side is under half its target.
        if (round == 0) {
            round = 1;
        }
        float f = (float) (i * i2);
        float f2 = (float) (i3 * i4 * 2);
        // Raises the size until the sampled pixel count is at most twice the target area.
        while (f / ((float) (round * round)) > f2) {
            round++;
        }
        return round;
    }

    public final int calculateSampleSizeForFile(String path, int limit) {
        BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
        int[] sizeFromPath = bitmapUtil.getSizeFromPath(path);
        return calculateSampleSizeByArea(sizeFromPath[0], sizeFromPath[1], limit);
    }

    /**
     * Powers of two and 0 come back as they are. Other values give 1 shifted by their bit length;
     * for example, 5 takes 3 shifts and gives 8.
     */
    public final int nextPowerOfTwo(int i) {
        if (((i - 1) & i) == 0) {
            return i;
        }
        int i2 = 0;
        int i3 = i;
        while (i3 > 0) {
            i3 >>= 1;
            i2++;
        }
        return 1 << i2;
    }

    public final int getMaxTextureSize() {
        int i = maxTextureSize;
        if (i > 0) {
            return i;
        }
        int[] iArr = new int[1];
        // If the query leaves 0 in the array, 0 is cached, so the next call queries again.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, iArr, 0);
        int i2 = iArr[0];
        maxTextureSize = i2;
        return i2;
    }
}
