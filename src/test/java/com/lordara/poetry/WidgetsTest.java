/*
 * Robolectric tests for a set of views and helpers, each checked by its visible results. They
 * cover ClearEditText's clear icon, keyboard hiding on a touch outside the focused field, EventBus
 * registration of classes marked with TypeMarker, DividerItemDecoration's offsets, ScrollUtils,
 * AppBarOffsetListener, and small text, label and JSON helpers. Most tests start a MarkedActivity
 * and lay out views by hand at fixed sizes, so touch points and offsets can be worked out from
 * those numbers. Registration checks use EventBus.getDefault(), so they depend on activities and
 * fragments unregistering when they are destroyed or removed.
 */
package com.lordara.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.TypeMarker;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.model.generic.ListTypeImpl;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.ChoiceLabels;
import app.util.TextUtils2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lordara.poetry.bean.Event;
import com.lordara.poetry.bean.SubjectBean;
import com.lordara.poetry.widget.ClearEditText;
import com.scwang.smart.refresh.layout.wrapper.RefreshContentWrapper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.ScrollHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.xmlpull.v1.XmlPullParser;

import scroll.AppBarOffsetListener;
import scroll.ScrollUtils;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * The marker is what the registration test relies on: a marked activity is registered with
     * EventBus, while the unmarked ResultActivity is not.
     */
    @TypeMarker
    public static class MarkedActivity extends BaseActivity {
    }

    @TypeMarker
    public static class MarkedFragment extends BaseFragment {
    }

    /**
     * SmartRefreshLayout's content wrapper as the host that AppBarOffsetListener is given.
     */
    static class WrapperHost extends RefreshContentWrapper implements ScrollHost {
        WrapperHost(View content) {
            super(content);
        }

        /**
         * Reads the wrapper's protected enable flags in the order [refresh, load more], so the
         * test can see what the listener set.
         */
        List<Boolean> flags() {
            return Arrays.asList(mEnableRefresh, mEnableLoadMore);
        }
    }

    @Test
    public void clearIconShowsWithFocusAndTextAndATapOnItClearsTheText() {
        BaseActivity activity = Robolectric.buildActivity(MarkedActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        EditText other = new EditText(activity);
        root.addView(other, new FrameLayout.LayoutParams(300, 100));
        ClearEditText edit = new ClearEditText(activity);
        root.addView(edit, new FrameLayout.LayoutParams(300, 100));
        activity.setContentView(root);
        // Laid out by hand at 300 by 100, so the icon's bounds along x follow from those numbers.
        edit.layout(0, 0, 300, 100);
        List<String> cleared = new ArrayList<>();
        edit.setOnTextClearListener(() -> cleared.add("cleared"));
        // With focus but no text, the right-hand compound drawable (index 2) is absent.
        edit.requestFocus();
        assertNull(edit.getCompoundDrawables()[2]);
        edit.setText("abc");
        Drawable icon = edit.getCompoundDrawables()[2];
        assertNotNull(icon);
        // Losing focus hides the icon. Regaining focus shows the very same Drawable instance
        // again.
        other.requestFocus();
        assertNull(edit.getCompoundDrawables()[2]);
        edit.requestFocus();
        assertSame(icon, edit.getCompoundDrawables()[2]);

        // The icon's left edge is the width minus right padding minus icon width, so x = left - 1
        // misses the icon and x = left + 1 hits it.
        float left = 300 - edit.getPaddingRight() - icon.getIntrinsicWidth();
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, left - 1, 50, 0));
        assertEquals("abc", edit.getText().toString());
        // A press inside the icon does not clear; only the release does.
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, left + 1, 50, 0));
        assertEquals("abc", edit.getText().toString());
        // The release inside clears the text, calls the listener once and hides the icon, since
        // the field is now empty.
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, left + 1, 50, 0));
        assertEquals("", edit.getText().toString());
        assertEquals(Arrays.asList("cleared"), cleared);
        assertNull(edit.getCompoundDrawables()[2]);
    }

    /**
     * Robolectric's input method manager never reports itself active; on a device it is while a
     * field of the window takes input.
     */
    @Implements(InputMethodManager.class)
    public static class ActiveInputMethodManager extends ShadowInputMethodManager {
        /**
         * Returning true lets the activity's keyboard-hiding path run under Robolectric.
         */
        @Implementation
        @Override
        protected boolean isActive() {
            return true;
        }
    }

    @Test
    @Config(shadows = ActiveInputMethodManager.class)
    public void aTouchOutsideTheFocusedFieldHidesTheKeyboard() {
        BaseActivity activity = Robolectric.buildActivity(MarkedActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        EditText edit = new EditText(activity);
        root.addView(edit, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        // Waits until the root is laid out, so getLocationInWindow gives real coordinates.
        TestSupport.await(() -> root.getWidth() > 0);
        edit.requestFocus();
        // Robolectric's activity reports the focus that a test sets, not the window's.
        shadowOf(activity).setCurrentFocus(edit);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(edit, 0);
        int[] at = new int[2];
        edit.getLocationInWindow(at);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // The point (10, 10) from the field's corner is inside the 200-wide field, so the keyboard
        // stays shown.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // At 250 the point is past the field's 200-pixel width, so the keyboard is hidden.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 250, at[1] + 10, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void markedClassesRegisterWithEventBusAndUnregisterAgain() {
        ActivityController<MarkedActivity> marked = Robolectric.buildActivity(MarkedActivity.class).setup();
        assertTrue(EventBus.getDefault().isRegistered(marked.get()));
        MarkedFragment fragment = new MarkedFragment();
        // commitNow runs the transaction at once, so registration can be checked on the next line.
        marked.get().getSupportFragmentManager().beginTransaction().add(fragment, "marked").commitNow();
        assertTrue(EventBus.getDefault().isRegistered(fragment));
        marked.get().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
        // Destroying the activity unregisters it, which keeps the default bus clean for later
        // tests.
        marked.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(marked.get()));

        ResultActivity unmarked = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertFalse(EventBus.getDefault().isRegistered(unmarked));
    }

    @Test
    public void dividerSpaceFollowsItemsButNotTheHeadersOrAHiddenLast() {
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(MarkedActivity.class).setup().get());
        DividerItemDecoration plain = new DividerItemDecoration(1, 5, 0, 0, 0, false, 0, null);
        View loose = new View(list.getContext());
        // shouldSkipItem requires an adapter and fails with this message when the list has none.
        assertEquals("should set adapter first",
                assertThrows(IllegalArgumentException.class, () -> plain.shouldSkipItem(list, loose)).getMessage());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 20));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Measured and laid out at 100 by 300, so all three 20-high rows become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 300);
        // With these arguments every row gets 5 below it. A true sixth argument drops the last
        // row's space, and a seventh argument of 1 drops the first row's space.
        assertEquals(Arrays.asList(5, 5, 5), bottoms(list, plain));
        assertEquals(Arrays.asList(5, 5, 0), bottoms(list, new DividerItemDecoration(1, 5, 0, 0, 0, true, 0, null)));
        assertEquals(Arrays.asList(0, 5, 5), bottoms(list, new DividerItemDecoration(1, 5, 0, 0, 0, false, 1, null)));
        Rect sideways = new Rect();
        // A first argument of 0 moves the 5 from the bottom to the right side.
        new DividerItemDecoration(0, 5, 0, 0, 0, false, 0, null).getItemOffsets(sideways, list.getChildAt(0), list, null);
        assertEquals(new Rect(0, 0, 5, 0), sideways);
    }

    @Test
    public void scrollHelpersFindTheViewUnderAPointAndEaseToOne() {
        Context context = Robolectric.buildActivity(MarkedActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        // The child spans y 250 to 350, and the parent is scrolled by 100. Point y 200 therefore
        // maps to content y 300, inside the child, and the offset is scroll minus child top: (0 -
        // 0, 100 - 250) = (0, -150).
        parent.layout(0, 0, 100, 400);
        child.layout(0, 250, 100, 350);
        parent.scrollTo(0, 100);
        PointF offset = new PointF();
        assertTrue(ScrollUtils.pointInView(parent, child, 10, 200, offset));
        assertEquals(new PointF(0, -150), offset);
        // Point y 250 maps to 350, the child's bottom edge, which does not count as inside.
        assertFalse(ScrollUtils.pointInView(parent, child, 10, 250, null));

        parent.scrollTo(0, 0);
        // Point (10, 300) lies inside the child. The result there turns on the third argument, and
        // the "fixed" tag turns it to false. A point outside the child, (10, 10), gives true.
        assertFalse(ScrollUtils.canScrollWithinChildren(parent, new PointF(10, 300), false));
        assertTrue(ScrollUtils.canScrollWithinChildren(parent, new PointF(10, 300), true));
        child.setTag("fixed");
        assertFalse(ScrollUtils.canScrollWithinChildren(parent, new PointF(10, 300), true));
        assertTrue(ScrollUtils.canScrollWithinChildren(parent, new PointF(10, 10), true));

        // Multiplying by decelerationRatio brings the deceleration for 1 back to 1.
        assertEquals(1f, ScrollUtils.computeDeceleration(1) * ScrollUtils.decelerationRatio, 1e-6f);
        // At input 1 the interpolation stops just short of 1.
        assertEquals(0.99942f, new ScrollUtils().getInterpolation(1), 1e-5f);
        assertTrue(ScrollUtils.isScrollableView(new RecyclerView(context)));
        assertFalse(ScrollUtils.isScrollableView(child));
    }

    @Test
    public void appBarOffsetTellsTheRefreshContentWhetherTheBarIsExpandedOrCollapsed() {
        Context context = Robolectric.buildActivity(MarkedActivity.class).setup().get();
        AppBarLayout bar = new AppBarLayout(context);
        // One 300-high child with the scroll flag gives the bar a total scroll range of 300.
        AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(100, 300);
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        bar.addView(new View(context), params);
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 100, 300);
        WrapperHost host = new WrapperHost(new View(context));
        AppBarOffsetListener listener = new AppBarOffsetListener(host);
        // Offset 0 is fully expanded: refresh on, load more off. -100 is part way: both off. -300
        // is the full range: load more on.
        listener.onOffsetChanged(bar, 0);
        assertEquals(Arrays.asList(true, false), host.flags());
        listener.onOffsetChanged(bar, -100);
        assertEquals(Arrays.asList(false, false), host.flags());
        listener.onOffsetChanged(bar, -300);
        assertEquals(Arrays.asList(false, true), host.flags());
    }

    @Test
    public void smallHelpersGiveTheirDocumentedResults() throws Exception {
        // ListTypeImpl gives Gson the List<SubjectBean> type, and a url missing from the JSON
        // reads back as an empty string.
        List<SubjectBean> rows = new Gson().fromJson("[{\"question\":\"q\",\"answer\":2}]", new ListTypeImpl(SubjectBean.class));
        assertEquals("q", rows.get(0).getQuestion());
        assertEquals(2, rows.get(0).getAnswer());
        assertEquals("", rows.get(0).getUrl());

        assertEquals(19f, TextUtils2.scaleAndOffset(5, 2, 3, 10), 0f);
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(MarkedActivity.class).get());
        // The label adds a space, then the view, its adapter, layout manager and context; a list
        // not yet set up has a null adapter and layout.
        String label = TextUtils2.appendExceptionLabel(list, new StringBuilder("broken:"));
        assertEquals("broken: " + list + ", adapter:null, layout:null, context:" + list.getContext(), label);
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        // The parser's position description is placed between the given prefix and suffix.
        assertEquals("at " + parser.getPositionDescription() + "!",
                TextUtils2.appendPosition(parser, new StringBuilder("at "), "!"));

        // Label 5 is absent, label 17 is "ABCD", and the first five values in iteration order are
        // A, B, C, D and AB.
        assertNull(ChoiceLabels.labels.get(5));
        assertEquals("ABCD", ChoiceLabels.labels.get(17));
        assertEquals(Arrays.asList("A", "B", "C", "D", "AB"), new ArrayList<>(ChoiceLabels.labels.values()).subList(0, 5));
        // With 2 as the third argument getData returns null; with 0 it returns the data given.
        assertNull(new Event(1, "data", 2, null).getData());
        assertEquals("data", new Event(1, "data", 0, null).getData());
        b.c.a.a<Drawable> options = new b.c.a.a<>();
        assertSame(options, options.dontTransition());
    }

    /**
     * Collects each laid-out child's bottom offset in child order.
     */
    private static List<Integer> bottoms(RecyclerView list, DividerItemDecoration decoration) {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Rect out = new Rect();
            decoration.getItemOffsets(out, list.getChildAt(i), list, null);
            result.add(out.bottom);
        }
        return result;
    }
}
