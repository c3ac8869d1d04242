/*
 * A shared decoder that reads an image from a file path into a Bitmap through BitmapFactory with
 * the given options. A missing or undecodable file gives null.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import f1.j_2;

import j6.i_2;

public final class FileBitmapDecoder extends j_2 {
    public static final FileBitmapDecoder INSTANCE = new FileBitmapDecoder();

    @Override
    public final Bitmap d(Object obj, BitmapFactory.Options options) {
        String str = (String) obj;
        i_2.g(str, "data");
        return BitmapFactory.decodeFile(str, options);
    }
}
