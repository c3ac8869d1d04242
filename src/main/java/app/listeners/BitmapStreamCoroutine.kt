package app.listeners

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope

// Coroutine body that compresses the bitmap as PNG and passes the bytes to block as a stream
fun bitmap2InputStream(bm: Bitmap, quality: Int, block: (ByteArrayInputStream) -> Unit): suspend CoroutineScope.() -> Unit = {
    ByteArrayOutputStream().run {
        // PNG is lossless, so Android ignores quality here. The whole image is held in memory
        // twice, as the output buffer and as the byte array.
        bm.compress(Bitmap.CompressFormat.PNG, quality, this)
        ByteArrayInputStream(this.toByteArray()).also {
            // block runs synchronously inside the coroutine, on whatever dispatcher launches it.
            block(it)
        }
    }
}
