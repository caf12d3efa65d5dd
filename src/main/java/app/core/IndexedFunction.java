package app.core;

import java.util.Map;

import com.example.myapplication.LoginActivity;

import kotlin.jvm.functions.Function1;

/** One-argument functions of several screens; type picks the branch. */
public final class IndexedFunction implements Function1 {
    public final int type;
    public final Object target;

    public IndexedFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (type) {
            case 13:
                // GameActivity: a style key's name from the names map, "B" -> "Bold"
                return ((Map<?, ?>) target).get(argument);
            case 14:
                // Back on the sign-in screen, the root of the app, leaves the app.
                ((LoginActivity) target).finish();
                return null;
            default:
                return null;
        }
    }
}
