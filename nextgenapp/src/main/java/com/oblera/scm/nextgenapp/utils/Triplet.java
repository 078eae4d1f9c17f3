/*
 * Immutable triple whose equality and hash follow its three values, nulls included, so it can
 * serve as a map key when its values can.
 */
package com.oblera.scm.nextgenapp.utils;

/**
 * Three values held together, like android.util.Pair.
 */
public class Triplet<F, S, T> {

    public final F first;
    public final S second;
    public final T third;

    public Triplet(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Triplet)) {
            return false;
        }
        Triplet<?, ?, ?> other = (Triplet<?, ?, ?>) o;
        return equal(first, other.first) && equal(second, other.second) && equal(third, other.third);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026; a null value counts as 0.
        return ((first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode())) * 31
                + (third == null ? 0 : third.hashCode());
    }
}
