/*
 * Wraps one document URI with its Context and performs storage access framework operations through
 * DocumentsContract and the ContentResolver. exists and findFile read through the
 * version-dependent query helper. Every method returns false or null on failure instead of
 * throwing, except for what getDocumentId throws in findFile.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

/** A document inside a folder tree picked through the storage access framework. */
public final class SafDocumentFile {
    private final Context context;
    private final Uri uri;

    public SafDocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Returns true when the document query yields at least one row; a null cursor or any exception
     * gives false.
     */
    public boolean exists() {
        try (Cursor c = query(uri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID})) {
            return c != null && c.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** The direct child with this display name, or null. */
    public SafDocumentFile findFile(String name) {
        // This runs before the try, so an exception from getDocumentId reaches the caller instead
        // of becoming null.
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        try (Cursor c = query(children, new String[]{
                DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME})) {
            // A linear scan that returns the first match, so with duplicate display names the
            // earlier row wins.
            while (c != null && c.moveToNext()) {
                // Index 1 is the display name per the projection above; a null name throws here
                // and ends in the catch.
                if (name.equals(c.getString(1))) {
                    // Builds the child's URI under this tree, so the child is reached through the
                    // same tree URI as its parent.
                    return new SafDocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(uri, c.getString(0)));
                }
            }
        } catch (Exception e) {
            // Errors are printed and fall through to null, so a failed query and a name not found
            // look the same to the caller.
            e.printStackTrace();
        }
        return null;
    }

    // Documents providers answer the Bundle form of query (Android 8+).
    private Cursor query(Uri target, String[] projection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getContentResolver().query(target, projection, null, null);
        }
        // The five-argument form with no selection, arguments or sort order.
        return context.getContentResolver().query(target, projection, null, null, null);
    }

    /**
     * This URI is the parent folder; a null from the provider or any exception gives null.
     */
    public SafDocumentFile createFile(String mimeType, String name) {
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, name);
            return created == null ? null : new SafDocumentFile(context, created);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Any exception from the provider gives false, the same as a refused delete.
     */
    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }
}
