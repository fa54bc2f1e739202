/*
 * Base activity that hides the soft keyboard when a press lands outside the focused text field,
 * offers a view lookup cache, and ties EventBus registration to the lifecycle of subclasses
 * carrying the TypeMarker annotation. The final empty subscriber gives each registered subclass a
 * subscriber method, which EventBus registration needs. Registering in onCreate and unregistering
 * in onDestroy use the same annotation check, so the two stay paired.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.annotation.TypeMarker;

import com.lordara.poetry.bean.Event;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点击输入框外部时隐藏软键盘；带 TypeMarker 注解的子类会注册到 EventBus
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created lazily on first lookup and keyed by view id; nothing here clears it, so cached views
     * stay referenced for the activity's life.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Looks the view up once and keeps it.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A stored null reads the same as a miss, so an id with no view is looked up again on
        // every call.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null && getCurrentFocus() != null) {
            // Only the initial press is checked, so moves and releases never hide the keyboard.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v != null && v instanceof EditText) {
                    // Bounds are taken in window coordinates and edges count as inside: for a
                    // field at left 100 and width 200, right is 300, so a press at x 350 hides the
                    // keyboard and one at x 300 does not.
                    int[] location = {0, 0};
                    v.getLocationInWindow(location);
                    int left = location[0];
                    int top = location[1];
                    int right = left + v.getWidth();
                    int bottom = top + v.getHeight();

                    if (left > ev.getX() || ev.getX() > right || top > ev.getY() || bottom < ev.getY()) {
                        Object service = v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        InputMethodManager imm = service instanceof InputMethodManager ? (InputMethodManager) service : null;
                        if (imm != null && imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                    }
                }
            }
        }
        // The event is always passed on, so the pressed view still receives the touch after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    // 默认不处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(Event event) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(TypeMarker.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(TypeMarker.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
