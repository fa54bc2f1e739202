package com.lordara.poetry.bean;

import i.l.c.g_2;

/**
 * desc : AnswerBean
 */

public final class AnswerBean {

    public final String index;
    public final String content;

    /**
     * Both arguments must be non-null; a null index or content makes the constructor throw before
     * either field is set.
     */
    public AnswerBean(String index, String content) {
        if (index == null) {
            g_2.a("index");
            throw null;
        }
        if (content == null) {
            g_2.a("content");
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
