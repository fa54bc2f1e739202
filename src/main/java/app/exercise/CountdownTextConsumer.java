/*
 * Writes a count of seconds into the activity's tv_time view as hours, minutes and seconds text.
 */
package app.exercise;

import android.widget.TextView;

import com.lordara.poetry.ExerciseActivity;

import io.reactivex.functions.Consumer;

public final class CountdownTextConsumer implements Consumer<Long> {
    public final ExerciseActivity activity;

    @Override
    public void accept(Long t) {
        TextView timeView = (TextView) activity.findCachedViewById(ViewIds.tv_time);
        timeView.setText(timeString((int) t.longValue()));
    }

    /**
     * Zero or negative input gives the zero text, under an hour only minutes and seconds appear,
     * and 100 hours or more give the capped text. For example, 3725 gives minute 62, so hour is 1,
     * minute is 2 and second is 3725 − 3600 − 120 = 5.
     */
    private static String timeString(int seconds) {
        if (seconds <= 0) {
            return "00分00秒";
        }
        int minute = seconds / 60;
        if (minute < 60) {
            return new StringBuilder().append(g.b.k.q.e(minute)).append("分")
                    .append(g.b.k.q.e(seconds % 60)).append("秒").toString();
        }
        int hour = minute / 60;
        if (hour > 99) {
            return "99时59分59秒";
        }
        minute %= 60;
        int second = seconds - hour * 3600 - minute * 60;
        StringBuilder builder = new StringBuilder();
        builder.append(g.b.k.q.e(hour));
        builder.append("时");
        return builder.append(g.b.k.q.e(minute)).append("分").append(g.b.k.q.e(second)).append("秒")
                .toString();
    }

    public CountdownTextConsumer(ExerciseActivity activity) {
        this.activity = activity;
    }
}
