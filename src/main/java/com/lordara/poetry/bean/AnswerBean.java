/*
 * Immutable pair of an index string and its content text; the constructor rejects null for either
 * argument through Intrinsics, so both getters always return non-null values.
 */
package com.lordara.poetry.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc : AnswerBean
 */

public final class AnswerBean {

    public final String index;
    public final String content;

    public AnswerBean(String index, String content) {
        if (index == null) {
            Intrinsics.checkParameterIsNotNull(index, "index");
            throw null;
        }
        if (content == null) {
            Intrinsics.checkParameterIsNotNull(content, "content");
            throw null;
        }
        this.index = index;
        this.content = content;
    }

    public final String getContent() {
        return content;
    }

    public final String getIndex() {
        return index;
    }
}
