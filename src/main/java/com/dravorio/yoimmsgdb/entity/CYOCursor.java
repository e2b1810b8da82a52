/*
 * Writes a CYO into the store in two steps. n first hands the four string properties to the native
 * cursor, then sends the two numeric properties together with the entity's current id, and copies
 * the returned id onto the entity. Property ids are read once from CYO_, and CyoCursorFactory is
 * how CYO_ builds this cursor for a transaction.
 */
package com.dravorio.yoimmsgdb.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for CYO. Do not use directly. Used internally by ObjectBox.
 */
public final class CYOCursor extends Cursor<CYO> {
  public static final CYO_.CyoIdGetter ID_GETTER = CYO_.__ID_GETTER;

  public final static int __ID_c_yo_uid = CYO_.c_yo_uid.id;
  public final static int __ID_from_fs_uid = CYO_.from_fs_uid.id;
  public final static int __ID_msg_fs_uid = CYO_.msg_fs_uid.id;
  public final static int __ID_u_fs_time = CYO_.u_fs_time.id;
  public final static int __ID_msg_fs_type = CYO_.msg_fs_type.id;
  public final static int __ID_chat_fs_content = CYO_.chat_fs_content.id;

  public CYOCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CYO_.__INSTANCE, boxStore);
  }

  @Override
  protected final long getId(CYO entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(CYO entity) {
    String c_yo_uid = entity.getC_yo_uid();
    // A property id of 0 makes the native side skip that slot, so a null string is left out of the
    // write instead of being stored.
    int __id7 = c_yo_uid != null ? __ID_c_yo_uid : 0;
    String from_fs_uid = entity.getFrom_fs_uid();
    int __id3 = from_fs_uid != null ? __ID_from_fs_uid : 0;
    String msg_fs_uid = entity.getMsg_fs_uid();
    int __id4 = msg_fs_uid != null ? __ID_msg_fs_uid : 0;
    String chat_fs_content = entity.getChat_fs_content();
    int __id8 = chat_fs_content != null ? __ID_chat_fs_content : 0;

    // First partial put with the string properties (flag 1)
    collect400000(
        cursor, 0, 1,
        __id7, c_yo_uid, __id3, from_fs_uid, __id4, msg_fs_uid,
        __id8, chat_fs_content);

    long u_fs_time_ = entity.getU_fs_time();
    // msg_fs_type is declared int in CYO_ but is widened here to fill a long slot of
    // collect004000.
    long msg_fs_type_ = entity.getMsg_fs_type();
    // Completing put with the scalar properties (flag 2), returns the stored ID
    long id = collect004000(cursor, entity.getId(), 2,
        __ID_u_fs_time, u_fs_time_, __ID_msg_fs_type, msg_fs_type_, 0, 0, 0, 0);
    // The entity then carries the id the store reported, so a later put of the same object writes
    // to that same id.
    entity.setId(id);
    return id;
  }

  public static final class CyoCursorFactory implements CursorFactory<CYO> {
    @Override
    public Cursor<CYO> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
      return new CYOCursor(tx, cursorHandle, boxStore);
    }
  }
}
