/*
 * Creates the blog-list holder behind BlogViewModel.blogs; the Lazy calls invoke once, on the
 * first read, and BlogListResponseHandler posts into that same holder afterwards.
 */
package app.viewmodel;

import com.master.pro.helper.BlogInfo;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlogListLiveDataFactory extends Lambda<MutableLiveData<List<? extends BlogInfo>>> implements Function0<MutableLiveData<List<? extends BlogInfo>>> {
    public static final BlogListLiveDataFactory INSTANCE = new BlogListLiveDataFactory();

    /** Creates holder LiveData instances for lists of BlogInfo */
    public BlogListLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<? extends BlogInfo>> invoke() {
        // The holder has no value until the first post.
        return new MutableLiveData<>();
    }
}
