/*
 * Shows the page named by the url extra in a WebView with JavaScript turned on.
 * WebTitleChromeClient puts the title the page reports into the title bar.
 */
package com.lordara.poetry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseActivity;
import app.exercise.WebTitleChromeClient;

import com.jkztapp.zy.R;

/**
 * Shows one web page, with the page's title in the title bar.
 */
public final class WebActivity extends BaseActivity {
    public static void start(Context context, String url) {
        // The url extra set here is the only input onCreate reads.
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load inside this view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebTitleChromeClient(this));
        // A start without the url extra loads a null address.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public View getCachedView(int id) {
        return findCachedViewById(id);
    }
}
