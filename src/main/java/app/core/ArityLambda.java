package app.core;

/** Kotlin's lambda base class: a function object that knows its number of arguments. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
