/*
 * Shows a single web page in a WebView, with the title and address read from the launching
 * intent's page_title and page_url extras. initData fills those fields, so it must run before
 * initEvents reads them. initEvents sets the title, wires the back button, installs the client
 * wrappers with WebPageClient and WebChromeHandler as delegates, configures settings and loads the
 * URL. The view binding and both wrappers are built lazily on first getValue and then reused.
 * Analytics page tracking starts in onResume and ends in onPause.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.layout.binding.WebViewBinding;
import util.CollectionUtils;
import app.web.ChromeClientWrapper;
import app.web.WebClientWrapper;
import com.master.pro.base.widget.LollipopFixedWebView;
import com.monster.magic.box.R;
import com.umeng.analytics.MobclickAgent;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebPageActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null when the intent lacks a page_title extra; setText then shows empty text.
     */
    public String pageTitle;

    /**
     * Null when the intent lacks a page_url extra, and then nothing is loaded.
     */
    public String pageUrl;

    /**
     * Built on the first getBinding call, so the layout is not inflated until a view is needed.
     */
    public final Lazy binding = CollectionUtils.lazy(new BindingInflater());

    public final Lazy webClient = CollectionUtils.lazy(WebClientFactory.INSTANCE);

    public final Lazy chromeClient = CollectionUtils.lazy(ChromeClientFactory.INSTANCE);

    /**
     * Inflates activity_webview and looks up its three required children in order: back button,
     * title, web view.
     */
    final class BindingInflater extends Lambda<WebViewBinding> implements Function0<WebViewBinding> {

        @Override
        public WebViewBinding invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();
            View rootView = layoutInflater.inflate(R.layout.activity_webview, null, false);
            // id always holds the ID of the last lookup, so a failure names the exact missing
            // view. For example, a missing title view reports tv_page_title.
            int id = R.id.iv_back;
            AppCompatImageView backView = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_back, rootView);
            if (backView != null) {
                id = R.id.tv_page_title;
                AppCompatTextView titleView = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_page_title, rootView);
                if (titleView != null) {
                    id = R.id.web_view;
                    LollipopFixedWebView webView = (LollipopFixedWebView) CollectionUtils.findChildViewById(R.id.web_view, rootView);
                    if (webView != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one.
                        return new WebViewBinding((ConstraintLayout) rootView, backView, titleView, webView);
                    }
                }
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        BindingInflater() {
            super(0);
        }
    }

    @Override
    public void initData() {
        this.pageTitle = getIntent().getStringExtra("page_title");
        this.pageUrl = getIntent().getStringExtra("page_url");
    }

    @Override
    public void initEvents() {
        getBinding().tvPageTitle.setText(pageTitle);
        getBinding().ivBack.setOnClickListener(new com.google.android.material.textfield.SecondClickDispatcher(12, this));

        WebClientWrapper clientWrapper = (WebClientWrapper) webClient.getValue();
        // The delegate is assigned before setWebViewClient, so the wrapper already has it when the
        // WebView starts calling it.
        clientWrapper.delegate = new WebPageClient(this);
        getBinding().webView.setWebViewClient(clientWrapper);
        ChromeClientWrapper chromeWrapper = (ChromeClientWrapper) chromeClient.getValue();
        chromeWrapper.delegate = new WebChromeHandler(this);
        getBinding().webView.setWebChromeClient(chromeWrapper);
        final WebSettings webSettings = getBinding().webView.getSettings();
        if (webSettings != null) {
            // 0 is MIXED_CONTENT_ALWAYS_ALLOW, which lets secure pages load insecure subresources.
            webSettings.setMixedContentMode(0);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setLoadWithOverviewMode(true);
            // 20 * 1024 * 1024 = 20,971,520 bytes, or 20 MiB, for the app cache.
            webSettings.setAppCacheMaxSize(20 * 1024 * 1024);
            // getDir creates the private directory if it is missing. The cache, web databases and
            // geolocation data each get a separate one.
            webSettings.setAppCachePath(getDir("webCache", MODE_PRIVATE).getPath());
            webSettings.setDatabasePath(getDir("webData", MODE_PRIVATE).getPath());

            webSettings.setGeolocationEnabled(true);
            final String path = getDir("webGeo", MODE_PRIVATE).getPath();
            webSettings.setGeolocationDatabasePath(path);
            webSettings.setTextZoom(100);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // LOAD_NO_CACHE sends every load to the network instead of the HTTP cache.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAppCacheEnabled(true);
            // These three calls turn off file access, and also file-URL access to other files or
            // to any origin.
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setSavePassword(true);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setUseWideViewPort(true);
        }
        // Static call that turns off remote debugging for every WebView in the process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(false);
        getBinding().webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Gives the web view touch focus so the page can take input at once.
        getBinding().webView.requestFocusFromTouch();
        // A null URL leaves the WebView blank instead of loading anything.
        if (pageUrl != null) {
            WebView webView = getBinding().webView;
            webView.loadUrl(pageUrl);
        }
    }

    @Override
    public ConstraintLayout createLayout() {
        ConstraintLayout root = getBinding().root;
        // Throws NullPointerException if the root is null; the string is only the message.
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so the tracked page time covers the period the
        // activity is in the foreground.
        MobclickAgent.onPageEnd("内嵌web页面");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("内嵌web页面");
    }

    /**
     * Each call goes through the Lazy, so the first call inflates the layout and later calls
     * return the same binding.
     */
    public final WebViewBinding getBinding() { return (WebViewBinding) binding.getValue(); }

}
