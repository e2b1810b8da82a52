/*
 * The start's phone photos: a small stand-in of the system's media store (authority "media"), which StartProgram
 * registers. It draws three solid-colour JPEG photos into DCIM/Camera of the shared storage at run time and keeps
 * their rows, with the MediaStore columns the picture picker reads, in an in-memory SQLite table. Queries of
 * content://media/external/file (images/media and video/media keep to their media type) run the caller's
 * selection, sort order and limit on it; a photo's URI (.../media/ID) opens its file; no thumbnails are kept.
 */
package start;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.Robolectric;

public class PhonePhotos extends ContentProvider {
    /**
     * One photo is drawn per colour, so the table holds COLOURS.length rows (three) with ids 1 to
     * 3.
     */
    private static final int[] COLOURS = {Color.rgb(230, 90, 70), Color.rgb(70, 140, 230), Color.rgb(90, 190, 110)};
    /**
     * Opened in onCreate and used by every query. It lives only as long as this provider instance.
     */
    private SQLiteDatabase db;

    static void register() {
        Robolectric.setupContentProvider(PhonePhotos.class, "media");
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so nothing is kept between runs.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                + " width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER,"
                + " bucket_display_name TEXT, _display_name TEXT, date_added INTEGER, date_modified INTEGER, orientation INTEGER)");
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        // In seconds, as the MediaStore date columns are.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < COLOURS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOURS[i]);
            File file = new File(dir, "IMG_" + (i + 1) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("mime_type", "image/jpeg");
            row.put("media_type", 1);
            row.put("width", 720);
            row.put("height", 960);
            row.put("duration", 0);
            row.put("_size", file.length());
            // Every photo is in the same folder, so all rows share one bucket_id and the bucket
            // name "Camera".
            row.put("bucket_id", dir.getAbsolutePath().hashCode());
            row.put("bucket_display_name", dir.getName());
            row.put("_display_name", file.getName());
            // Each photo is a minute newer than the one before. With three colours, IMG_1 gets
            // now-180, IMG_2 now-120 and IMG_3 now-60, so sorting by date_added DESC lists IMG_3
            // first.
            row.put("date_added", now - 60 * (COLOURS.length - i));
            row.put("date_modified", now - 60 * (COLOURS.length - i));
            row.put("orientation", 0);
            db.insert("files", null, row);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // A null Bundle becomes Bundle.EMPTY, whose getString calls return null, meaning no
        // selection, order or limit.
        args = args == null ? Bundle.EMPTY : args;
        return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The older query form carries no limit.
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        String path = uri.getPath();
        // The id case is checked first, because .../images/media/2 does not end with
        // /images/media. Examples: .../images/media/2 gives "_id = 2"; .../images/media gives
        // media_type = 1; .../file gives null, which means no filter. Every row has media_type 1,
        // so a video query returns an empty cursor.
        String where = path.matches(".*/media/\\d+") ? "_id = " + ContentUris.parseId(uri) : path.endsWith("/images/media")
                ? "media_type = 1" : path.endsWith("/video/media") ? "media_type = 3" : path.endsWith("/file") ? null : "";
        if ("".equals(where)) return null; // thumbnails and the rest: none kept
        // The caller's selection is wrapped in parentheses so that an OR inside it stays under the
        // path's filter. For example, "a OR b" becomes "media_type = 1 AND (a OR b)".
        if (selection != null && !selection.isEmpty()) where = where == null ? selection : where + " AND (" + selection + ")";
        // selectionArgs bind the caller's ? placeholders. A null limit adds no LIMIT clause.
        return db.query(false, "files", projection, where, selectionArgs, null, null, sortOrder, limit);
    }

    @Override
    public String getType(Uri uri) {
        // The MIME type comes from the row's column, so it is null for an unknown path or a
        // missing id.
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            // A URI with no matching row, or a path that gets no cursor, has no file to open.
            if (c == null || !c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // The file mode string, such as "r", is converted to ParcelFileDescriptor's mode
            // flags.
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The rows are written only in onCreate. Inserts return null, and delete and update report
        // zero rows.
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
