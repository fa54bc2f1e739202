/*
 * Holds an integer code with an optional payload object, read back through two getters.
 */
package com.lordara.poetry.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * desc : Event
 */

public final class Event {

    public final int code;

    public final Object data;

    public Event(int what, Object obj) {
        this.code = what;
        this.data = obj;
    }

    /**
     * Default-argument constructor: when bit value 2 is set in i2, data becomes null whatever obj
     * is; for example i2 = 2 gives Event(i, null).
     */
    public Event(int i, Object obj, int i2, DefaultConstructorMarker marker) {
        this(i, (i2 & 2) != 0 ? null : obj);
    }

    public final int getCode() {
        return code;
    }

    public final Object getData() {
        return data;
    }
}
