/*
 * Holds mutable blur settings; defaultRadius is read once from ScreenMetrics.INSTANCE.getHeight()
 * when the class initializes.
 */
package app.ui;

public abstract class ImageBlurConfig {
    public static String blurSuffix = "?x-oss-process=image/blur,r_50,s_50";
    public static int defaultRadius = ScreenMetrics.INSTANCE.getHeight();
    public static boolean blurEnabled = false;
}
