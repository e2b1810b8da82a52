/*
 * Describes the CYO entity to ObjectBox: its name, entity id 1, its seven properties, which one is
 * the id, how to read an id from an object and which factory makes its cursor. CYOCursor reads its
 * property ids from the Property fields here. EntityModel.createModel registers __INSTANCE so the
 * store can find all of it.
 */
package com.dravorio.yoimmsgdb.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CYO". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CYO_ implements EntityInfo<CYO> {

// @formatter:off
  public static final Class<CYO> __ENTITY_CLASS = CYO.class;

  public static final String __DB_NAME = "CYO";
  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "CYO";

  public static final CursorFactory<CYO> __CURSOR_FACTORY = new CYOCursor.CyoCursorFactory();
  @Internal
  static final CyoIdGetter __ID_GETTER = new CyoIdGetter();

  /**
   * Static fields initialise in textual order and each Property below receives this instance, so
   * it must stay declared above them or they would get null.
   */
  public final static CYO_ __INSTANCE = new CYO_();

  public final static Property<CYO> id = new Property<>(__INSTANCE, 0, 1, long.class,
      "id", true, "id");
  /**
   * The second number is the property's position in __ALL_PROPERTIES and the third is its id;
   * c_yo_uid's id 8 is the one CYOCursor writes under and EntityModel declares.
   */
  public final static Property<CYO> c_yo_uid = new Property<>(__INSTANCE, 1, 8, String.class,
      "c_yo_uid");
  public final static Property<CYO> from_fs_uid = new Property<>(__INSTANCE, 2, 3, String.class,
      "from_fs_uid");
  public final static Property<CYO> msg_fs_uid = new Property<>(__INSTANCE, 3, 4, String.class,
      "msg_fs_uid");
  public final static Property<CYO> u_fs_time = new Property<>(__INSTANCE, 4, 5, long.class,
      "u_fs_time");
  public final static Property<CYO> msg_fs_type = new Property<>(__INSTANCE, 5, 6, int.class,
      "msg_fs_type");
  public final static Property<CYO> chat_fs_content = new Property<>(__INSTANCE, 6, 7, String.class,
      "chat_fs_content");

  /**
   * Entries follow the position numbers 0 through 6 given to each Property above.
   */
  @SuppressWarnings("unchecked")
  public final static Property<CYO>[] __ALL_PROPERTIES = new Property[] {
      id,
      c_yo_uid,
      from_fs_uid,
      msg_fs_uid,
      u_fs_time,
      msg_fs_type,
      chat_fs_content
  };

  public final static Property<CYO> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  @Override
  public Property<CYO>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CYO> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<CYO> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<CYO> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CYO> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public static final class CyoIdGetter implements IdGetter {
    @Override
    public long getId(Object object) {
      // A non-CYO argument fails here with ClassCastException, and a null one fails with
      // NullPointerException inside b.
      return b((CYO) object);
    }

    public long b(CYO object) {
      return object.getId();
    }
  }
}
