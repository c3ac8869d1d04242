/*
 * A shared decoder that turns a whole byte array into a Bitmap through BitmapFactory with the
 * given options. Bytes that cannot be decoded give null.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import f1.j_2;

import j6.i_2;

public final class ByteArrayBitmapDecoder extends j_2 {
    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    @Override
    public final Bitmap d(Object obj, BitmapFactory.Options options) {
        byte[] bArr = (byte[]) obj;
        i_2.g(bArr, "data");
        return BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
    }
}
