/*
 * Stores a bitmap as a PNG in the shared Pictures folder so gallery apps can list it. On Android
 * 10 and later it creates a MediaStore entry and streams into it; on older versions it writes a
 * file directly and then asks the media scanner to index it. Any exception is printed and
 * swallowed, so the caller receives no sign of failure.
 */
package image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/** Writes images into the device's gallery. */
object ImageSaver {
    /** Saves the bitmap as a PNG under Pictures; call it off the main thread. */
    @JvmStatic
    fun save(bitmap: Bitmap, context: Context, fileName: String) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                // If the MediaStore insert returns null, the method returns without writing
                // anything.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // mkdirs makes sure the Pictures folder exists. FileOutputStream replaces any file
                // already named fileName.
                val file = File(dir.apply { mkdirs() }, fileName)
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
