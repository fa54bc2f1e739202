package app.exercise;

import android.content.Context;

import app.exercise.format.UpdateTimeFormat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class UpdateTimeHeaderFactory implements DefaultRefreshHeaderCreator {
    public static final UpdateTimeHeaderFactory INSTANCE = new UpdateTimeHeaderFactory();

    /**
     * The header shows the last refresh time through UpdateTimeFormat, with the time substituted
     * into the %s of the pattern.
     */
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        ClassicsHeader header = new ClassicsHeader(context);
        header.setTimeFormat(new UpdateTimeFormat("更新于 %s"));
        return header;
    }
}
