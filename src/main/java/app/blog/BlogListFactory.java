/*
 * Supplies the list behind BlogAdapter's lazy blogs delegate. Each invoke returns a new, empty,
 * mutable ArrayList, and the adapter passes the single INSTANCE to LazyKt.lazy.
 */
package app.blog;

import com.master.pro.helper.BlogInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class BlogListFactory
        extends Lambda<List<BlogInfo>>
        implements Function0<List<BlogInfo>> {
    public static final BlogListFactory INSTANCE = new BlogListFactory();

    public BlogListFactory() {
        super(0);
    }

    @Override
    public final List<BlogInfo> invoke() {
        return new ArrayList<BlogInfo>();
    }
}
