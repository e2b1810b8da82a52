/*
 * Singleton that exposes a fixed array of two native library names and a precompiled regular
 * expression through plain getters.
 */
package app.log2;

import java.util.regex.Pattern;

public final class NativeLibs {
    public static final NativeLibs INSTANCE = new NativeLibs();

    public static final String[] libNames = {"c++_shared", "marsxlog"};

    public static final Pattern pattern = Pattern.compile("");

    public final String[] getLibNames() {
        return libNames;
    }

    public final Pattern getPattern() {
        return pattern;
    }
}
