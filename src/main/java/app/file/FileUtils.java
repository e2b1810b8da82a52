/*
 * Reads text files and renames paths from file contents. readFileText opens the path and passes
 * the stream to readStream, which turns any read error into an empty string and trims the text.
 * normalizeFileName builds a new name from that text plus the original extension.
 */
package app.file;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import app.io.StreamUtils;

import common.IoUtils;

public abstract class FileUtils {

    public final static String PICTURE_DIR = " " + File.separator + "picture" + File.separator;

    /**
     * 读取流里面的内容
     */
    public static String readStream(InputStream is) {
        String ret = "";
        try {
            ret = StreamUtils.readAll(is);
        }
        catch (Exception e) {
            e.printStackTrace();
            ret = "";
        }
        if (!TextUtils.isEmpty(ret)) {
            ret = ret.trim();
        }
        return ret;
    }

    /**
     * 修正文件名
     */
    public static String normalizeFileName(String url) throws FileNotFoundException {
        // A null or empty url, a url with no '/', or one ending in '/' is returned unchanged.
        if (!TextUtils.isEmpty(url)) {
            int split = url.lastIndexOf('/');
            if (split > -1 && split < url.length() - 1) {
                String fileName = url.substring(split + 1);

                // 获取扩展名
                String ext = null;
                if (fileName.contains(".")) {
                    int lastSpit = fileName.lastIndexOf(".");
                    // A trailing dot gives no extension; a kept extension includes its dot and
                    // original case.
                    if (lastSpit > -1 && lastSpit < fileName.length() - 1) {
                        ext = fileName.substring(lastSpit);
                    }
                }
                // Example: "/d/photo.JPG" holding " Abc\n" becomes "abc.JPG"; the result drops the
                // directory part.
                fileName = readFileText(url);

                // 以文件读取结果作为新文件名
                url = fileName.toLowerCase() + (ext != null ? ext : "");
            }
        }
        return url;
    }

    /**
     * 直接获取指定地址的文件内容
     */
    public static  String readFileText(String filePath) throws FileNotFoundException {
        InputStream inputStream = null;
        try {
            return readStream(inputStream = new FileInputStream(filePath));
        }
        finally {
            IoUtils.closeQuietly(inputStream);
        }
    }
}
