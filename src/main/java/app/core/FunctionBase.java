package app.core;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base class: a function object that knows its number of arguments. */
public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
