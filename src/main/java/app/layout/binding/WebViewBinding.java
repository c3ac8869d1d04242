/*
 * Groups the web page screen's views under a ConstraintLayout root: a back image, a title text and
 * a LollipopFixedWebView. The class only stores them.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.master.pro.base.widget.LollipopFixedWebView;

/**
 * Holder for activity_webview; WebPageActivity looks the views up and passes them in.
 */
public final class WebViewBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull AppCompatImageView ivBack;
    public final @NonNull AppCompatTextView tvPageTitle;
    public final @NonNull LollipopFixedWebView webView;

    /**
     * Each parameter has its own type, so a misordered call fails at compile time.
     */
    public WebViewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvPageTitle, @NonNull LollipopFixedWebView webView) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvPageTitle = tvPageTitle;
        this.webView = webView;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
