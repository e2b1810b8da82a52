/*
 * Writes a MYOEntity into the store in two steps through n. The four string properties go first,
 * then the five numeric properties together with the entity's current id, and the id the store
 * returns is set back on the entity. Property ids come from MYOEntity_, and MyoEntityCursorFactory
 * is how MYOEntity_ builds this cursor for a transaction.
 */
package com.dravorio.yoimmsgdb.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for MYOEntity. Do not use directly. Used internally by ObjectBox.
 */
public final class MYOEntityCursor extends Cursor<MYOEntity> {
  public static final MYOEntity_.MyoEntityIdGetter ID_GETTER = MYOEntity_.__ID_GETTER;

  public final static int __ID_to_yo_uid = MYOEntity_.to_yo_uid.id;
  public final static int __ID_from_fs_uid = MYOEntity_.from_fs_uid.id;
  public final static int __ID_c_fs_time = MYOEntity_.c_fs_time.id;
  public final static int __ID_msg_fs_json = MYOEntity_.msg_fs_json.id;
  public final static int __ID_msg_fs_type = MYOEntity_.msg_fs_type.id;
  public final static int __ID_msgSessionType = MYOEntity_.msgSessionType.id;
  public final static int __ID_chat_fs_type = MYOEntity_.chat_fs_type.id;
  public final static int __ID_fs_reserve_1 = MYOEntity_.fs_reserve_1.id;
  public final static int __ID_fs_reserve_2 = MYOEntity_.fs_reserve_2.id;

  public MYOEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MYOEntity_.__INSTANCE, boxStore);
  }

  @Override
  protected final long getId(MYOEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(MYOEntity entity) {
    String to_yo_uid = entity.getTo_yo_uid();
    // An id of 0 tells the native side to ignore that slot, so each null string is simply not
    // written; for example a null fs_reserve_2 sends 0 alongside a null value.
    int __id11 = to_yo_uid != null ? __ID_to_yo_uid : 0;
    String from_fs_uid = entity.getFrom_fs_uid();
    int __id3 = from_fs_uid != null ? __ID_from_fs_uid : 0;
    String msg_fs_json = entity.getMsg_fs_json();
    int __id5 = msg_fs_json != null ? __ID_msg_fs_json : 0;
    String fs_reserve_2 = entity.getFs_reserve_2();
    int __id9 = fs_reserve_2 != null ? __ID_fs_reserve_2 : 0;

    // First partial put with the string properties (flag 1)
    collect400000(
        cursor, 0, 1,
        __id11, to_yo_uid, __id3, from_fs_uid, __id5, msg_fs_json,
        __id9, fs_reserve_2);

    long c_fs_time = entity.getC_fs_time();
    long msg_fs_type = entity.getMsg_fs_type();
    // msg_fs_type and msgSessionType are int properties in MYOEntity_ but travel in the long slots
    // below, while chat_fs_type and fs_reserve_1 use the int slots.
    long msgSessionType = entity.getMsgSessionType();
    int chat_fs_type = entity.getChat_fs_type();
    int fs_reserve_1 = entity.getFs_reserve_1();
    // Completing put with the scalar properties (flag 2), returns the stored ID
    long id = collect313311(cursor, entity.getId(), 2,
        0, null, 0, null, 0, null, 0, null,
        __ID_c_fs_time, c_fs_time, __ID_msg_fs_type, msg_fs_type, __ID_msgSessionType, msgSessionType,
        __ID_chat_fs_type, chat_fs_type, __ID_fs_reserve_1, fs_reserve_1,
        0, 0, 0, 0, 0, 0);
    entity.setId(id);
    return id;
  }

  public static final class MyoEntityCursorFactory implements CursorFactory<MYOEntity> {
    @Override
    public Cursor<MYOEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
      return new MYOEntityCursor(tx, cursorHandle, boxStore);
    }
  }
}
