/*
 * Web-view client delegate for WebPageActivity. It shows the host's loading dialog when a page
 * starts and closes it when the page finishes. At each step it shows a centered toast unless the
 * AppUtils device check returns true. Every link is loaded in the same WebView. The error,
 * resource, interception and SSL callbacks only defer to WebViewClient.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.AppUtils;
import app.dialog.LoadingDialog;
import ui.toast.ToastUtil;

public final class WebPageClient extends WebViewClient {
    public final WebPageActivity host;

    public WebPageClient(WebPageActivity host) {
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ((LoadingDialog) host.loadingDialog.getValue()).show();
        // The toast appears only when the AppUtils device check returns false.
        if (!AppUtils.isXiaomi()) {
            ToastUtil.showCenterToast("正在加载中...请稍后😡");
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Closes the dialog opened in onPageStarted through the host's own helper.
        host.dismissLoading();
        if (!AppUtils.isXiaomi()) {
            ToastUtil.showCenterToast("加载完毕~\uD83D\uDE04");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && view != null) {
            // Loading the URL here and returning true keeps navigation inside this WebView. A null
            // url or view loads nothing but is still reported as handled.
            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base implementation cancels the request, so a page with a certificate error does not
        // load.
        super.onReceivedSslError(view, handler, error);
    }
}
