package app.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jkztapp.zy.R;
import com.lordara.poetry.WebActivity;

import g.b.k.q;

import java.util.HashMap;

/**
 * Settings screen showing the version text, two document links and a version toast.
 */
public final class SettingFragment extends Fragment {
	// Views already looked up under the fragment's root view, keyed by id
	public HashMap viewCache;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_setting, container, false);
		return inflate;
	}

	/**
	 * Returns the view with this id under the root view and caches it. It returns null when the root is
	 * null, and a missing id stores null, so that id is looked up again on each call.
	 */
	public View findCachedView(int id) {
		// The map is created lazily, on the first lookup.
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		View view = (View) viewCache.get(id);
		if (view == null) {
			final View view2 = getView();
			if (view2 == null) {
				return null;
			}
			view = view2.findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}

	// Marks the lifecycle call as handled and drops the cached views
	@Override
	public void onDestroyView() {
		// The base call runs first. Clearing the cache keeps old views from being handed
		// back after a new root view is created.
		super.onDestroyView();
		if (viewCache != null) {
			viewCache.clear();
		}
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// These casts assume that fragment_setting contains views with these ids. A missing id
		// leads to a NullPointerException.
		TextView tv_version = (TextView) findCachedView(ViewIds.tv_version);
		tv_version.setText(q.e());

		((LinearLayout) findCachedView(ViewIds.layout_agreement)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View clicked) {
				WebActivity.start(SettingFragment.this.getContext(), "https://shimo.im/docs/AGREEMENT_DOC_ID/");
			}
		});
		((LinearLayout) findCachedView(ViewIds.layout_policy)).setOnClickListener( new View.OnClickListener() {
			public final void onClick(View clicked) {
				WebActivity.start(SettingFragment.this.getContext(), "https://shimo.im/docs/POLICY_DOC_ID/");
			}
		});
		((LinearLayout) findCachedView(ViewIds.layout_version)).setOnClickListener(VersionClickListener.instance);
	}
}
