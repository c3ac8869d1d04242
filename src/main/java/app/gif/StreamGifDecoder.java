/*
 * Lets Glide decode GIF data supplied as an InputStream by reading the whole stream into memory
 * and handing the bytes, wrapped in a ByteBuffer, to the byte-buffer GIF decoder. Glide calls
 * handles first: it declines when animation is disabled and otherwise sniffs the header through
 * the registered parsers. decode then drains the stream with streamToBytes and delegates, so the
 * whole file sits in memory while it is decoded.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    private static final String TAG = "StreamGifDecoder";
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> decoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ByteBufferGifDecoder decoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {

        // With DISABLE_ANIMATION set, the stream is declined before any header bytes are read.
        if (options.get(GifOptions.DISABLE_ANIMATION).booleanValue()) {
            return false;
        }

        InputStream nonNullStream =  source;

        // Only an exact GIF result is accepted; unknown or other image types return false.
        return ImageHeaderParserUtils.getType(this.parsers, nonNullStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(InputStream source, int width, int height, Options options) throws IOException {
        byte[] data = streamToBytes(source);
        // A null array means reading failed; decode then returns null rather than throwing.
        if (data != null) {
            ByteBuffer byteBuffer =  ByteBuffer.wrap(data);

            return this.decoder.decode(byteBuffer, width, height, options);
        } else {
            return null;
        }
    }

    /**
     * Copies in 16 KB chunks until read returns -1. An IOException logs a warning when that level
     * is loggable and yields null, dropping the bytes already read; the stream is left open.
     */
    private static byte[] streamToBytes(InputStream is) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

        try {
            int nRead;
            byte[] data = new byte[16384];

            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
            return null;
        }

        return buffer.toByteArray();
    }
}
