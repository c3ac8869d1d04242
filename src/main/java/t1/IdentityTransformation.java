/*
 * A Glide transformation that returns the resource it receives unchanged, whatever the size or
 * context, and adds nothing to the disk cache key.
 */
package t1;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;


public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * The class keeps no state, so one shared instance can serve every type.
     */
    public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
