package event;

import android.net.Uri;

/** An image was picked; carries its Uri. */
public final class UriEvent {
    public final Uri uri;

    public UriEvent(Uri uri) {
        this.uri = uri;
    }
}
