/*
 * Static range and comparison helpers that add no logic of their own. Each method passes its
 * arguments unchanged and in the same order to a static method inherited from RangeOperations, or,
 * for rangeTo, to ComparableRanges.rangeOf, and returns the result as is. Because the class is
 * final and extends RangeOperations, those inherited statics can also be called through its name.
 * Java argument types pick the overload, so mixing an int with a long selects the long version.
 */
package util;

import kotlin.ranges.IntRange;

public final class RangeFunctions extends RangeOperations {
    public static ComparableRange rangeTo(Comparable start, Comparable end) {
        return ComparableRanges.rangeOf(start, end);
    }

    public static float maxOf(float a, float b) {
        return RangeOperations.atLeast(a, b);
    }

    public static int maxOf(int a, int b) {
        return RangeOperations.atLeast(a, b);
    }

    public static long maxOf(long a, long b) {
        return RangeOperations.atLeast(a, b);
    }

    public static double minOf(double a, double b) {
        return RangeOperations.atMost(a, b);
    }

    public static float minOf(float a, float b) {
        return RangeOperations.atMost(a, b);
    }

    public static int minOf(int a, int b) {
        return RangeOperations.atMost(a, b);
    }

    public static long minOf(long a, long b) {
        return RangeOperations.atMost(a, b);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangeOperations.clamp(value, min, max);
    }

    public static int coerceIn(int value, ComparableRange range) {
        return RangeOperations.clamp(value, range);
    }

    public static kotlin.ranges.a_2 until(int start, int end) {
        return RangeOperations.exclusiveRange(start, end);
    }

    public static int randomIntInRange(IntRange range, kotlin.random.c random) {
        return RangeOperations.randomIn(range, random);
    }

    public static kotlin.ranges.a_2 step(kotlin.ranges.a_2 progression, int step) {
        return RangeOperations.withStep(progression, step);
    }

    public static IntRange toIntRange(int start, int end) {
        return RangeOperations.intRange(start, end);
    }
}
