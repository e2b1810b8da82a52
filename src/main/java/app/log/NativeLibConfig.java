/*
 * Holds the names of the native libraries and a pattern that matches trailing anonymous-class
 * suffixes, for example "$1$2" at the end of "Foo$1$2".
 */
package app.log;

import java.util.regex.Pattern;

public final class NativeLibConfig {
    public static final NativeLibConfig INSTANCE = new NativeLibConfig();
    public static final String[] nativeLibs = new String[]{"c++_shared", "marsxlog"};
    /**
     * 匹配类名末尾的匿名内部类后缀，如 $1$2
     */
    public static final Pattern anonSuffixPattern = Pattern.compile("(\\$\\d+)+$");

    public final String[] getNativeLibs() {
        return nativeLibs;
    }

}
