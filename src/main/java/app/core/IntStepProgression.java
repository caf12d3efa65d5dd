package app.core;

/** Integers from first towards last by step; last is the final element reached. */
public final class IntStepProgression {
    public final int last;

    public IntStepProgression(int first, int last, int step) {
        if (step > 0) {
            this.last = first >= last ? last : last - Math.floorMod(last - first, step);
        } else {
            this.last = first <= last ? last : last + Math.floorMod(first - last, -step);
        }
    }
}
