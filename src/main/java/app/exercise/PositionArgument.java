/*
 * Lazy initializer for PoetryDetailFragment.position that reads the "position" argument. It gives
 * -1 with no arguments, and 0 from Bundle.getInt when the arguments lack the key.
 */
package app.exercise;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class PositionArgument implements Function0<Integer> {
    public final PoetryDetailFragment fragment;

    public final int readPosition() {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getInt("position") : -1;
    }

    public PositionArgument(PoetryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Integer invoke() {
        return readPosition();
    }
}
