/*
 * Holds settings for a logging setup: log, store and cache directories, a level, a compression
 * flag, a maximum file size, a name prefix, a public key string and a console switch. Every field
 * is public, so callers can write values directly or through the setters, none of which check
 * their input; compress and pubKey have getters only and change only through the fields.
 */
package app.log2;

public final class LogConfig {
    public String logDir;
    public String storeDir;
    public int level;
    public boolean compress;
    public String cacheDir;
    /**
     * Defaults to 52428800, that is 50 × 1024 × 1024, until setMaxFileSize or a direct write
     * replaces it.
     */
    public long maxFileSize = 52428800L;

    public String prefix;

    public String pubKey = "";

    public boolean consoleLog;

    public final String getLogDir() {
        return logDir;
    }

    public final String getStoreDir() {
        return storeDir;
    }

    public final int getLevel() {
        return level;
    }

    public final void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    public final void setStoreDir(String storeDir) {
        this.storeDir = storeDir;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public final void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public final String getCacheDir() {
        return cacheDir;
    }

    public final long getMaxFileSize() {
        return maxFileSize;
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final String getPubKey() {
        return pubKey;
    }

    public final boolean isConsoleLog() {
        return consoleLog;
    }

    public final void setConsoleLog(boolean consoleLog) {
        this.consoleLog = consoleLog;
    }

    public final boolean isCompress() {
        return compress;
    }
}
