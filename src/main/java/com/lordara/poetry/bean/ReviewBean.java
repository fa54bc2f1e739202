/*
 * Records whether the answer for one index was right; the index is fixed and non-null after
 * construction, while the right flag stays mutable through setRight.
 */
package com.lordara.poetry.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc : ReviewBean
 */

public final class ReviewBean {

    public final String index;
    public boolean isRight;

    public ReviewBean(String index, boolean isRight) {
        if (index == null) {
            Intrinsics.checkParameterIsNotNull(index, "index");
            throw null;
        }
        this.index = index;
        this.isRight = isRight;
    }

    public final String getIndex() {
        return index;
    }

    public final boolean isRight() {
        return isRight;
    }

    public final void setRight(boolean z) {
        isRight = z;
    }
}
