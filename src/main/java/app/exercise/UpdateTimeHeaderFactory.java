/*
 * Supplies the default pull-to-refresh header: a ClassicsHeader whose time text goes through
 * UpdateTimeFormat with the pattern "更新于 %s", meaning "updated at" followed by the value. A new
 * header is built on each call.
 */
package app.exercise;

import android.content.Context;

import app.exercise.format.UpdateTimeFormat;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class UpdateTimeHeaderFactory implements DefaultRefreshHeaderCreator {
    public static final UpdateTimeHeaderFactory INSTANCE = new UpdateTimeHeaderFactory();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        ClassicsHeader header = new ClassicsHeader(context);
        header.setTimeFormat(new UpdateTimeFormat("更新于 %s"));
        return header;
    }
}
