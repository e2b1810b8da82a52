/*
 * Immutable holder of two int values, set once in the constructor and read through getters or the
 * public final fields.
 */
package pair;

public final class IntPair {

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int first;
    public final int second;

}
