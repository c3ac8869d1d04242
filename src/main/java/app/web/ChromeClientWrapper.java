/*
 * Forwards WebView browser-chrome callbacks to a replaceable inner WebChromeClient, so the page's
 * handler can be swapped or removed without calling setWebChromeClient again. Each override reads
 * delegate at call time. When it is null, callbacks with no result do nothing, and those that
 * return a value fall back to a platform default, false or null.
 */
package app.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** A WebChromeClient that hands each callback the page uses to delegate, when set. */
public final class ChromeClientWrapper extends WebChromeClient {
    /**
     * Public and non-final, so it may be assigned or cleared at any point, and the next callback
     * sees the new value.
     */
    public WebChromeClient delegate;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) delegate.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) delegate.onReceivedTitle(view, title);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (delegate != null) delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Without a delegate, the base WebChromeClient handles the alert, as it does for confirm
        // and prompt below.
        return delegate != null ? delegate.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate != null ? delegate.onJsConfirm(view, url, message, result) : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate != null ? delegate.onJsPrompt(view, url, message, defaultValue, result)
                : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Null leaves the choice of poster to WebView.
        return delegate != null ? delegate.getDefaultVideoPoster() : null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (delegate != null) delegate.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        if (delegate != null) delegate.onHideCustomView();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        // Returning false with no delegate tells WebView this client will not call
        // filePathCallback, so no file picker is shown through it.
        return delegate != null && delegate.onShowFileChooser(webView, filePathCallback, params);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // False lets WebView treat the message as unhandled.
        return delegate != null && delegate.onConsoleMessage(consoleMessage);
    }
}
