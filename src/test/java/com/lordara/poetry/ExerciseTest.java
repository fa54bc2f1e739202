/*
 * Robolectric tests of the exercise flow. They cover the home buttons' intents, practice pages and
 * option marking, option letters when an option is empty, and how the exam ends by time or once
 * every question is answered. They also cover the result screen, the countdown format, how exam
 * questions are sampled, and the pager's fragment arguments. A TestScheduler replaces the
 * computation scheduler, so the countdown moves only when a test moves the clock. Helpers start
 * the activity and wait for its questions, open a page, tap an option and read the option badges.
 */
package com.lordara.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.exercise.CountdownTextConsumer;
import app.exercise.ExamTimeRemainingMapper;
import app.exercise.ExerciseCache;
import app.exercise.ExerciseListConsumer;
import app.exercise.PoetryDetailFragment;
import app.exercise.SubjectPagerAdapter;
import app.exercise.ViewIds;
import app.ui.dialog.ChoiceLabels;

import com.bumptech.glide.Glide;
import com.jkztapp.zy.R;
import com.lordara.poetry.bean.ReviewBean;
import com.lordara.poetry.bean.SubjectBean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
    /**
     * intervalRange without its own scheduler runs on the computation scheduler, so the countdown
     * ticks only on triggerActions or advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestSupport.freshInstall();
        // Must be installed before an exam activity builds its countdown, because the scheduler is
        // picked when the interval is created.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        ConsentTest.closeMain();
        // Brings back the real schedulers, and Glide.tearDown releases Glide's shared instance
        // before the next test.
        RxJavaPlugins.reset();
        Glide.tearDown();
    }

    @Test
    public void homeButtonsOpenTheExerciseWithTitleLevelAndFlags() {
        MainActivity main = ConsentTest.launchMain(true);
        // Order, random and exam buttons for levels 1 and 4.
        int[] buttons = {ViewIds.tv_order_exercise_1, ViewIds.tv_order_exercise_4, ViewIds.tv_random_exercise_1,
                ViewIds.tv_random_exercise_4, ViewIds.tv_exam_1, ViewIds.tv_exam_4};
        List<String> started = new ArrayList<>();
        for (int button : buttons) {
            main.findViewById(button).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(ExerciseActivity.class.getName(), intent.getComponent().getClassName());
            // The extras of each intent are joined into one string: a title, level 1, shuffle
            // false, exam false and the 2700-second default give the first entry of the list
            // below.
            started.add(intent.getStringExtra("title") + intent.getIntExtra("level", 0) + intent.getBooleanExtra("shuffle", false)
                    + intent.getBooleanExtra("exam", false) + intent.getIntExtra("timeLimit", 0));
        }
        assertEquals(Arrays.asList("顺序练习1falsefalse2700", "顺序练习4falsefalse2700", "随机练习1truefalse2700",
                "随机练习4truefalse2700", "模拟考试1truetrue2700", "模拟考试4truetrue2700"), started);
    }

    @Test
    public void practiceShowsEachQuestionWithItsOptionsAndMarksTheTappedOne() {
        // Level 1 holds five questions, one pager page each.
        ActivityController<ExerciseActivity> controller = start("顺序练习", 1, false, 2700);
        ExerciseActivity activity = controller.get();
        assertEquals("顺序练习", ((TextView) activity.findViewById(ViewIds.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(ViewIds.tv_time).getVisibility());
        assertEquals(5, ((ViewPager2) activity.findViewById(ViewIds.view_pager2)).getAdapter().getItemCount());
        PoetryDetailFragment first = page(activity, 0);
        assertEquals("1、机动车在道路上行驶时，驾驶人应当携带哪种证件？", TestSupport.text(first.getView(), ViewIds.tv_title));
        assertEquals(View.GONE, first.getView().findViewById(ViewIds.iv_img).getVisibility());
        RecyclerView options = first.getView().findViewById(ViewIds.recycler_view);
        assertEquals(4, options.getAdapter().getItemCount());
        // A wrong tap paints only that option red and leaves the right one plain; a second tap
        // moves the mark, so only the latest choice is marked.
        tap(options, 0);
        assertEquals(Arrays.asList(R.drawable.shape_answer_item_red, R.drawable.shape_answer_item,
                R.drawable.shape_answer_item, R.drawable.shape_answer_item), badges(options));
        tap(options, 1);
        assertEquals(R.drawable.shape_answer_item_primary, (int) badges(options).get(1));
        assertEquals(R.drawable.shape_answer_item, (int) badges(options).get(0));

        PoetryDetailFragment second = page(activity, 1);
        assertEquals("2、这个标志是何含义？", TestSupport.text(second.getView(), ViewIds.tv_title));
        assertEquals(View.VISIBLE, second.getView().findViewById(ViewIds.iv_img).getVisibility());
        // The system recreates the pages from their saved state.
        controller.recreate();
        // The page at position 1 is rebuilt and shows the same question.
        assertEquals("2、这个标志是何含义？", TestSupport.text(page(controller.get(), 1).getView(), ViewIds.tv_title));
    }

    @Test
    public void optionLettersStayWithTheirOptionsWhenOneIsEmpty() {
        // The second question of level 4 has an empty option, so three rows remain and keep the
        // letters A, C and D; row 1 is C, the right answer, because the listener matches the
        // answer by letter and not by row.
        ExerciseActivity activity = start("顺序练习", 4, false, 2700).get();
        RecyclerView options = page(activity, 1).getView().findViewById(ViewIds.recycler_view);
        assertEquals(Arrays.asList("A", "C", "D"), Arrays.asList(TestSupport.text(options.getChildAt(0), R.id.tv_index),
                TestSupport.text(options.getChildAt(1), R.id.tv_index), TestSupport.text(options.getChildAt(2), R.id.tv_index)));
        tap(options, 1);
        assertEquals(R.drawable.shape_answer_item_primary, (int) badges(options).get(1));
    }

    @Test
    public void mockExamCountsDownAndEndsOnTheResultWhenTheTimeRunsOut() {
        // A stale review and count are left in the cache to show that starting an exam resets
        // them; level 4 then gives three reviews.
        ExerciseCache.reviews.add(new ReviewBean("A", true));
        ExerciseCache.answerCount = 7;
        long before = System.currentTimeMillis();
        ActivityController<ExerciseActivity> controller = start("模拟考试", 4, true, 125);
        ExerciseActivity activity = controller.get();
        assertEquals(3, ExerciseCache.reviews.size());
        assertEquals(0, ExerciseCache.answerCount);
        assertTrue(ExerciseCache.startTime >= before);
        // triggerActions runs the tick due at time zero without moving the clock: tick 0 of a
        // 125-second limit leaves 125 seconds, shown as two minutes five.
        clock.triggerActions();
        TestSupport.await(() -> true);
        assertEquals("02分05秒", TestSupport.text(activity.getWindow().getDecorView(), ViewIds.tv_time));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        TestSupport.await(() -> true);
        assertEquals("02分04秒", TestSupport.text(activity.getWindow().getDecorView(), ViewIds.tv_time));
        // At 125 seconds the last tick, number 125, leaves zero; the stream then completes, which
        // finishes the activity and starts the result screen.
        clock.advanceTimeBy(124, TimeUnit.SECONDS);
        TestSupport.await(() -> true);
        assertEquals("00分00秒", TestSupport.text(activity.getWindow().getDecorView(), ViewIds.tv_time));
        assertTrue(activity.isFinishing());
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mockExamRecordsEachAnswerOnceAndEndsWhenAllAreAnswered() {
        ExerciseActivity activity = start("模拟考试", 4, true, 2700).get();
        for (int i = 0; i < 3; i++) {
            PoetryDetailFragment page = page(activity, i);
            RecyclerView options = page.getView().findViewById(ViewIds.recycler_view);
            int right = -1;
            for (int option = 0; option < options.getChildCount(); option++) {
                // Finds the row whose letter matches the right letter stored in this question's
                // review.
                if (TestSupport.text(options.getChildAt(option), R.id.tv_index).equals(ExerciseCache.reviews.get(i).getIndex())) {
                    right = option;
                }
            }
            // A wrong tap then the right one: the review follows the latest tap, but answerCount
            // grows only on the first tap, so it reads i + 1 after question i, and the first
            // answer to the third question finishes the exam.
            tap(options, right == 0 ? 1 : 0);
            assertFalse(ExerciseCache.reviews.get(i).isRight());
            tap(options, right);
            assertTrue(ExerciseCache.reviews.get(i).isRight());
            assertEquals(i + 1, ExerciseCache.answerCount);
            assertEquals(i == 2, activity.isFinishing());
        }
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultShowsScoreAnsweredCountStartTimeAndReviewGrid() {
        ExerciseCache.reviews.clear();
        ExerciseCache.reviews.addAll(Arrays.asList(new ReviewBean("A", true), new ReviewBean("B", false), new ReviewBean("C", false)));
        ExerciseCache.answerCount = 2;
        // GregorianCalendar counts months from zero, so the month shown is one more than the
        // argument.
        ExerciseCache.startTime = new java.util.GregorianCalendar(2026, 11, 13, 8, 5, 9).getTimeInMillis();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // One right out of three; the answered count is shown as stored and is not recomputed.
        assertEquals("答对 1 / 3 题", TestSupport.text(result.getWindow().getDecorView(), ViewIds.tv_result));
        assertEquals("已答 2 题", TestSupport.text(result.getWindow().getDecorView(), ViewIds.tv_answer));
        assertEquals("开始时间 2026-12-13 08:05:09", TestSupport.text(result.getWindow().getDecorView(), ViewIds.tv_start_time));
        RecyclerView grid = result.findViewById(ViewIds.recycler_view);
        assertEquals(3, grid.getChildCount());
        // Right reviews get the primary badge and wrong ones the red badge.
        assertEquals(Arrays.asList(R.drawable.shape_answer_item_primary, R.drawable.shape_answer_item_red,
                R.drawable.shape_answer_item_red), badges(grid));
        assertEquals("B", TestSupport.text(grid.getChildAt(1), R.id.tv_index));
    }

    @Test
    public void countdownTextAndRemainingTime() {
        ExerciseActivity activity = start("模拟考试", 1, true, 3600).get();
        // With a 3600-second limit, tick 10 leaves 3590 seconds.
        assertEquals(3590L, (long) new ExamTimeRemainingMapper(activity).apply(10L));
        CountdownTextConsumer consumer = new CountdownTextConsumer(activity);
        // Zero, a negative value, under an hour, over an hour, the largest value with two-digit
        // hours, and 100 hours: negatives show zero, hours appear only from one hour up, and 100
        // hours is capped at 99 hours 59 minutes 59 seconds.
        long[] seconds = {0, -5, 125, 3725, 99 * 3600 + 59 * 60 + 59, 100 * 3600};
        List<String> shown = new ArrayList<>();
        for (long value : seconds) {
            consumer.accept(value);
            shown.add(TestSupport.text(activity.getWindow().getDecorView(), ViewIds.tv_time));
        }
        assertEquals(Arrays.asList("00分00秒", "00分00秒", "02分05秒", "01时02分05秒", "99时59分59秒", "99时59分59秒"), shown);
    }

    @Test
    public void examTakesAtMostOneHundredShuffledQuestions() {
        ExerciseActivity activity = start("模拟考试", 1, true, 2700).get();
        List<SubjectBean> bank = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            // 150 questions whose answers cycle through 1 to 4.
            bank.add(new SubjectBean((long) i, "q" + i, 1 + i % 4, "a", "b", "c", "d", "", "", 1, false));
        }
        List<SubjectBean> given = new ArrayList<>(bank);
        ExerciseCache.reviews.clear();
        // The consumer leaves the given list's order unchanged and keeps 100 questions in another
        // order. It adds one review per kept question, carrying the letter of its answer, and the
        // same list ends up in ExerciseCache.subjects.
        new ExerciseListConsumer(activity).accept(bank);
        assertEquals(given, bank);
        assertEquals(100, activity.subjects.size());
        assertNotEquals(bank.subList(0, 100), activity.subjects);
        assertEquals(100, ExerciseCache.reviews.size());
        assertEquals(activity.subjects, ExerciseCache.subjects);
        assertEquals(ChoiceLabels.labels.get(activity.subjects.get(0).getAnswer()), ExerciseCache.reviews.get(0).getIndex());
    }

    @Test
    public void pagerArgumentsCarryTheQuestionThroughAParcel() {
        ExerciseActivity activity = start("顺序练习", 1, false, 2700).get();
        SubjectBean source = activity.subjects.get(1);
        // Page 1's arguments go through a Parcel, as when the system saves state, and every
        // SubjectBean field must come back equal; a practice page carries isExam false.
        Bundle arguments = new SubjectPagerAdapter(activity, activity).createFragment(1).getArguments();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(arguments);
        parcel.setDataPosition(0);
        Bundle copy = parcel.readBundle(SubjectBean.class.getClassLoader());
        parcel.recycle();
        SubjectBean bean = copy.getParcelable("bean");
        assertEquals(1, copy.getInt("position"));
        assertFalse(copy.getBoolean("isExam"));
        assertEquals(Arrays.asList(source.getID(), source.getQuestion(), source.getAnswer(), source.getItem1(), source.getItem2(),
                        source.getItem3(), source.getItem4(), source.getExplains(), source.getUrl(), source.getSubject(), source.isCollect()),
                Arrays.asList(bean.getID(), bean.getQuestion(), bean.getAnswer(), bean.getItem1(), bean.getItem2(),
                        bean.getItem3(), bean.getItem4(), bean.getExplains(), bean.getUrl(), bean.getSubject(), bean.isCollect()));
        // A SubjectBean made without arguments has a null ID.
        assertNull(new SubjectBean().getID());
    }

    private static ActivityController<ExerciseActivity> start(String title, int level, boolean exam, int timeLimit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra("title", title).putExtra("level", level).putExtra("shuffle", exam)
                .putExtra("exam", exam).putExtra("timeLimit", timeLimit);
        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, intent).setup();
        // Waits until ExerciseListConsumer has filled subjects from the database load.
        assertTrue(TestSupport.await(() -> !controller.get().subjects.isEmpty()));
        return controller;
    }

    private static PoetryDetailFragment page(ExerciseActivity activity, int position) {
        ((ViewPager2) activity.findViewById(ViewIds.view_pager2)).setCurrentItem(position, false);
        Fragment[] found = new Fragment[1];
        assertTrue(TestSupport.await(() -> {
            found[0] = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            return found[0] != null && found[0].getView() != null
                    && ((RecyclerView) found[0].getView().findViewById(ViewIds.recycler_view)).getChildCount() > 0;
        }));
        return (PoetryDetailFragment) found[0];
    }

    private static void tap(RecyclerView options, int position) {
        options.getChildAt(position).performClick();
        // Waits for the relayout after notifyDataSetChanged, so the badges that are read show the
        // new marks.
        TestSupport.await(() -> !options.isLayoutRequested() && !options.hasPendingAdapterUpdates());
    }

    private static List<Integer> badges(RecyclerView list) {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The badge is the background of the tv_index view; the resource it was created from
            // tells plain, primary or red.
            result.add(shadowOf(list.getChildAt(i).findViewById(R.id.tv_index).getBackground()).getCreatedFromResId());
        }
        return result;
    }
}
