/*
 * An unchecked exception for this package's errors, so callers are not forced to declare or catch
 * it.
 */
package com.callaro.fsutils.pickle;

public class PickleException extends RuntimeException {

    public PickleException() {
    }

    public PickleException(String message) {
        super(message);
    }

    public PickleException(String message, Throwable cause) {
        super(message, cause);
    }

    public PickleException(Throwable cause) {
        super(cause);
    }
}
