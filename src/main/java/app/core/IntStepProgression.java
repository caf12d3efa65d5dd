package app.core;

/** Integers from first towards last by a positive step; last is the final element reached. */
public final class IntStepProgression {
    public final int last;

    public IntStepProgression(int first, int last, int step) {
        this.last = first >= last ? last : last - Math.floorMod(last - first, step);
    }
}
