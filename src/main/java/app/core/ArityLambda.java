package app.core;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base class: a function object that knows its number of arguments. */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
