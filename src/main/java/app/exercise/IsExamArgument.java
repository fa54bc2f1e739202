/*
 * Lazy initializer for PoetryDetailFragment.isExam that reads the "isExam" argument. It gives
 * false when the fragment has no arguments or the key is absent.
 */
package app.exercise;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class IsExamArgument implements Function0<Boolean> {
    public final PoetryDetailFragment fragment;

    public final boolean readIsExam() {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getBoolean("isExam") : false;
    }

    public IsExamArgument(PoetryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke() {
        return readIsExam();
    }
}
