/*
 * Routes a click on one of the six home entries to HomeFragment.startExercise, chosen by index.
 * The indices form pairs: 0–1 start sequential practice, 2–3 start random practice with shuffling,
 * and 4–5 start a mock exam with shuffling and exam mode. The even index of each pair passes level
 * 1 and the odd index passes level 4.
 */
package app.exercise;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Stored as Object and cast to HomeFragment on every click, so it must be one.
     */
    public final Object fragment;

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                ((HomeFragment) fragment).startExercise("顺序练习", 1, false, false);
                break;
            }
            case 1: {
                ((HomeFragment) fragment).startExercise("顺序练习", 4, false, false);
                break;
            }
            case 2: {
                ((HomeFragment) fragment).startExercise("随机练习", 1, true, false);
                break;
            }
            case 3: {
                ((HomeFragment) fragment).startExercise("随机练习", 4, true, false);
                break;
            }
            case 4: {
                ((HomeFragment) fragment).startExercise("模拟考试", 1, true, true);
                break;
            }
            case 5: {
                ((HomeFragment) fragment).startExercise("模拟考试", 4, true, true);
                break;
            }
            default:
                throw null;
        }
    }

    /**
     * Creates a new instance.
     *
     * @param index the value for {@link #index}
     */
    public HomeClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
