package app.shared.core.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Media store lookups for the picked-image paths of the lister forms.
 */
public class MediaUtils {

    /**
     * Reads the DATA column of the first row matching the Uri and selection. Returns null when the
     * query gives no cursor or no rows. The cursor is closed on every path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String[] projection = {
                MediaStore.Images.Media.DATA
        };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * The file path of a downloads-provider document id: a "raw:" id carries the path itself, a
     * numeric id is looked up in the public downloads, and any other id gives null.
     */
    public static String getDownloadsPath(Context context, String id) {
        if (id.startsWith("raw:")) {
            return id.substring(4);
        }
        try {
            return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
