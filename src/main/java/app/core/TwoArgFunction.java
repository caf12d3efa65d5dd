package app.core;

/** A function of two arguments, as context folds take it. */
public interface TwoArgFunction {
    Object invoke(Object accumulated, Object element);
}
