/*
 * Maps a screen's arguments Bundle to a value picked by kind; only kind 9 is known, and any other
 * kind fails when apply runs, not at construction.
 */
package app.arguments;

import android.os.Bundle;

import java.util.function.Function;

/**
 * Kind 9: the section that the screen's arguments name.
 */
public final class ArgumentFunctions implements Function {

    public final int kind;

    public ArgumentFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arguments) {
        switch (kind) {
            case 9:
                // Bundle.getString returns null when the key is missing, so callers get null
                // rather than an error.
                return ((Bundle) arguments).getString("section");
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
