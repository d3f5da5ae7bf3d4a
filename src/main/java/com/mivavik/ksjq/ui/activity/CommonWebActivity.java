/*
 * start() puts the address in an intent extra, initView() wires the page's title and the back
 * button into the WebView, and initData() loads that extra through loadUrl(). Subclasses can
 * replace initData() and still load through loadUrl().
 */
package com.mivavik.ksjq.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.base.common.view.base.BaseActivity;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.databinding.ActivityWebBinding;
import com.mivavik.ksjq.vm.MusicVM;

/**
 * Shows one web page (user agreement, privacy policy, help) with the page's title; back goes back
 * in the page's history first.
 */
public class CommonWebActivity extends BaseActivity<ActivityWebBinding, MusicVM> {

    private static final String URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(URL, url);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        super.initView();
        binding.webBack.setOnClickListener(v -> onBackPressed());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links open inside this WebView and are not handed to an
        // external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The header follows each title the page reports, so it changes as the user moves
                // between pages.
                binding.webTitle.setText(title);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        loadUrl(getIntent().getStringExtra(URL));
    }

    protected void loadUrl(String url) {
        // Without the extra the URL is null and nothing loads, so the page stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history and only closes the activity when there
        // is nothing left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy() so that it releases its resources
        // while the activity still exists.
        binding.webView.destroy();
        super.onDestroy();
    }
}
