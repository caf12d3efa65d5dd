package app.core;

/** Kotlin's lambda base class: a function object that knows its number of arguments. */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
