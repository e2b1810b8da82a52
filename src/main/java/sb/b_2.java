package sb;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox's CursorFactory under the short name the generated entity infos use. */
@SuppressWarnings("rawtypes")
public interface b_2 extends CursorFactory {
    Cursor a(Transaction tx, long cursorHandle, BoxStore boxStore);

    @Override
    default Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        return a(tx, cursorHandle, boxStore);
    }
}
