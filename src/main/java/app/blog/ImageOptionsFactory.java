/*
 * Builds the cross-fade used for blog images: a 300 millisecond Glide fade with cross-fading
 * enabled, so the old drawable fades out while the new one fades in. BlogViewHolder creates one
 * lazily per holder.
 */
package app.blog;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageOptionsFactory
        extends Lambda<DrawableCrossFadeFactory>
        implements Function0<DrawableCrossFadeFactory> {
    public static final ImageOptionsFactory INSTANCE = new ImageOptionsFactory();

    public ImageOptionsFactory() {
        super(0);
    }

    @Override
    public final DrawableCrossFadeFactory invoke() {
        return new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
    }
}
