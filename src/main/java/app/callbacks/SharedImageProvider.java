/*
 * Content provider that hands out one fixed file, shared_image.png in this app's cache folder, as
 * a read-only stream. IMAGE is the content uri placed in the share intent. Only openFile and
 * getType do work; query and insert answer null, and delete and update answer 0.
 */
package app.callbacks;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the app that receives a share read the image ShareClickListener saved in the cache folder
 * (other apps can't open a file:// link to it).
 */
public class SharedImageProvider extends ContentProvider {

    /**
     * The authority in this uri must match the provider's declared authority for a receiving app's
     * request to reach this class.
     */
    public static final Uri IMAGE = Uri.parse("content://com.soldador.wc_new.share/shared_image.png");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested uri and mode are ignored: every request opens the same cache file
        // read-only, and a missing file throws FileNotFoundException to the caller.
        return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "shared_image.png"), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // The type is fixed, so the receiver learns it is a PNG without reading the stream.
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
