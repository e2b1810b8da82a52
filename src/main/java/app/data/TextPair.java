/*
 * Holds two mutable strings, reachable both as public fields and through final getters and setters
 * that read or replace them directly.
 */
package app.data;

public final class TextPair {
    public String first;
    public String second;

    public final String getSecond() {
        return this.second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final void setSecond(String str) {
        this.second = str;
    }

    public final void setFirst(String str) {
        this.first = str;
    }
}
