/*
 * Chrome client that puts each page title the WebView reports into the tv_title text view of its
 * WebActivity.
 */
package app.exercise;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.lordara.poetry.WebActivity;

public final class WebTitleChromeClient extends WebChromeClient {

	public final WebActivity activity;
	public WebTitleChromeClient(WebActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		// The view is fetched through the activity's cached lookup every time a title arrives,
		// after the super call has run.
		TextView tv_title = (TextView) activity.getCachedView(ViewIds.tv_title);
		tv_title.setText(title);
	}
}
