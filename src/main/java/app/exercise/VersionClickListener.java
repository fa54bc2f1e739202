/*
 * Shared click listener that shows the string from q.e() in a short toast on the application
 * instance. SettingFragment attaches this single instance to its version row.
 */
package app.exercise;

import android.view.View;
import android.widget.Toast;

import com.lordara.poetry.App;

import g.b.k.q;

public final class VersionClickListener implements View.OnClickListener {
	public final static VersionClickListener instance = new VersionClickListener();
	@Override
	public final void onClick(View view) {
		final String version = q.e();
		Toast.makeText(App.Companion.getInstance(), String.valueOf(version), Toast.LENGTH_SHORT).show();
	}
}
