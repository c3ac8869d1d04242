/*
 * Chrome-client delegate for WebPageActivity. It answers the page's JavaScript alert, confirm and
 * prompt calls without showing any dialog, and it supplies a bundled drawable as the default video
 * poster. Every other callback here passes straight to WebChromeClient. WebPageActivity sets it as
 * the delegate of a ChromeClientWrapper instead of attaching it to the WebView directly.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.core.AppUtils;
import com.monster.magic.box.R;

public final class WebChromeHandler extends WebChromeClient {
    /**
     * Read only to check isFinishing before alerts and confirms are answered.
     */
    public final WebPageActivity host;

    public WebChromeHandler(WebPageActivity host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // While the activity is finishing, returning false leaves the alert to the WebView's
        // default handling.
        if (host.isFinishing()) {
            return false;
        }
        if (result != null) {
            // Confirming at once lets alert() return in the page with no UI. Returning true tells
            // the WebView the call was handled.
            result.confirm();
        }
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (host.isFinishing()) {
            return false;
        }
        if (result != null) {
            // Cancelling makes confirm() return false in the page, so every confirmation request
            // is declined.
            result.cancel();
        }
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Cancelling makes prompt() return null. The call is reported as handled even when view,
        // its context or result is null.
        if (view != null && view.getContext() != null && result != null) {
            result.cancel();
        }
        return true;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Decodes the drawable again on every call. The WebView shows it for video elements that
        // have no poster of their own.
        return BitmapFactory.decodeResource(AppUtils.getResources(), R.drawable.ic_play_circle_outline_black_48dp);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}
