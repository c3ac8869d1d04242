/*
 * Streams an HTTP response body to a file on disk and reports start, progress, completion and
 * errors to a DownloadListener. One OkHttpClient is built lazily by HttpClientFactory the first
 * time client$delegate is read, then reused. Callers enqueue a call with a DownloadCallback, which
 * OkHttp runs on its own worker thread. The body goes to a temporary file that is renamed to the
 * final name only after the whole body is read, so a partial download never sits under the final
 * name.
 */
package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Downloader {
    /**
     * LazyKt.lazy is synchronized by default, so concurrent first reads still build a single
     * client.
     */
    public static final Lazy client$delegate = LazyKt.lazy(HttpClientFactory.INSTANCE);

    /**
     * These methods are called on the OkHttp callback thread, not the main thread.
     */
    public interface DownloadListener {
        void onComplete(File file);

        void onError();

        void onProgress(int progress);

        void onStart();
    }

    public static final class DownloadCallback implements Callback {
        public final String path;
        public final String fileName;
        public final DownloadListener listener;

        public DownloadCallback(String path, String fileName, DownloadListener listener) {
            this.path = path;
            this.fileName = fileName;
            this.listener = listener;
        }

        @Override
        public final void onResponse(Call call, Response response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // A null path or fileName ends the method before onStart, so the listener hears
            // nothing at all.
            if (path == null) {
                return;
            }
            if (fileName == null) {
                return;
            }
            if (listener != null) {
                listener.onStart();
            }
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The body is written to a ".tmp" file that is renamed once complete
            File tmpFile = new File(dir, fileName + ".tmp");
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            InputStream input = null;
            FileOutputStream output = null;
            try {
                byte[] buffer = new byte[2048];
                ResponseBody body = response.body();
                Intrinsics.checkNotNull(body);
                input = body.byteStream();
                // The stream is opened before the status check so the finally block closes it for
                // error responses too. A code outside 200–299 throws into the catch and ends in
                // onError.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected response code " + response.code());
                }
                ResponseBody lengthBody = response.body();
                Intrinsics.checkNotNull(lengthBody);
                // OkHttp gives -1 here when the response carries no length.
                long contentLength = lengthBody.contentLength();
                output = new FileOutputStream(tmpFile);
                long written = 0L;
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                    written += (long) read;
                    // Example: after 51200 of 204800 bytes, 51200 * 1.0 / 204800 * 100 gives 25.
                    // This runs for every chunk of up to 2048 bytes, so the same percentage can be
                    // reported many times. It is reported only when the length is known and
                    // positive.
                    int progress = (int) (written * 1.0F / contentLength * 100);
                    if (listener != null && contentLength > 0) {
                        listener.onProgress(progress);
                    }
                }
                output.flush();
                File file = new File(dir, fileName);
                // renameTo returns false instead of throwing, so a failed rename becomes onError
                // and the temp file stays on disk.
                if (tmpFile.renameTo(file)) {
                    if (listener != null) {
                        listener.onComplete(file);
                    }
                } else {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            } catch (Exception e) {
                // Exceptions after the call was cancelled are swallowed, so a cancel does not
                // reach the listener as an error.
                if (!call.isCanceled()) {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            } finally {
                // Runs on success, early throw and error paths alike. Close failures are only
                // logged.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public final void onFailure(Call call, IOException e) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(e, "e");
            DownloadListener downloadListener = listener;
            if (downloadListener == null) {
                return;
            }
            downloadListener.onError();
        }
    }

    public static final class HttpClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
        public static final HttpClientFactory INSTANCE = new HttpClientFactory();

        public HttpClientFactory() {
            super(0);
        }

        @Override
        public final OkHttpClient invoke() {
            // Retry on connection failure is off, and connect, read and write each time out after
            // 10 seconds. A stalled body read throws inside the write loop and ends in onError.
            return new OkHttpClient().newBuilder().retryOnConnectionFailure(false).connectTimeout(10000L, TimeUnit.MILLISECONDS).readTimeout(10000L, TimeUnit.MILLISECONDS).writeTimeout(10000L, TimeUnit.MILLISECONDS).build();
        }
    }
}
