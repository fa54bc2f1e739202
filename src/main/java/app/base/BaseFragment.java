package app.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.annotation.TypeMarker;
import app.exercise.HomeFragment;

import com.lordara.poetry.bean.Event;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 带 TypeMarker 注解的子类会注册到 EventBus
 */
public abstract class BaseFragment extends Fragment {

    // 默认不处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(Event event) {
    }

    @Override
    public void onDestroyView() {
        // The flag is set before unregistering and clearing the cache.
        super.onDestroyView();
        // This check matches the one in onCreate, so only classes that registered here are unregistered.
        if (getClass().isAnnotationPresent(TypeMarker.class)) {
            EventBus.getDefault().unregister(this);
        }
        // 清空视图缓存
        HashMap map = this instanceof HomeFragment ? ((HomeFragment) this).viewCache : null;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration is undone in onDestroyView under the same annotation check.
        if (getClass().isAnnotationPresent(TypeMarker.class)) {
            EventBus.getDefault().register(this);
        }
    }

}
