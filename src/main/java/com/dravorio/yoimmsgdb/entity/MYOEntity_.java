/*
 * Describes the MYOEntity entity to ObjectBox: its name, entity id 2, ten properties, the id
 * property, an id getter and the factory for MYOEntityCursor. The cursor takes each property's id
 * from the Property fields here, and EntityModel declares the same ids when it builds the model
 * bytes. createModel registers __INSTANCE, so a property id changed here has to change in
 * EntityModel as well.
 */
package com.dravorio.yoimmsgdb.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MYOEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MYOEntity_ implements EntityInfo<MYOEntity> {

// @formatter:off
  public static final Class<MYOEntity> __ENTITY_CLASS = MYOEntity.class;

  public static final String __DB_NAME = "MYOEntity";
  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "MYOEntity";

  public static final CursorFactory<MYOEntity> __CURSOR_FACTORY = new MYOEntityCursor.MyoEntityCursorFactory();
  @Internal
  static final MyoEntityIdGetter __ID_GETTER = new MyoEntityIdGetter();

  /**
   * Declared before the Property fields because static initialisers run in order and every
   * Property is given this instance; moved below them, they would receive null.
   */
  public final static MYOEntity_ __INSTANCE = new MYOEntity_();

  public final static Property<MYOEntity> id = new Property<>(__INSTANCE, 0, 1, long.class,
      "id", true, "id");
  public final static Property<MYOEntity> to_yo_uid = new Property<>(__INSTANCE, 1, 11, String.class,
      "to_yo_uid");
  public final static Property<MYOEntity> from_fs_uid = new Property<>(__INSTANCE, 2, 3, String.class,
      "from_fs_uid");
  public final static Property<MYOEntity> c_fs_time = new Property<>(__INSTANCE, 3, 4, long.class,
      "c_fs_time");
  public final static Property<MYOEntity> msg_fs_json = new Property<>(__INSTANCE, 4, 5, String.class,
      "msg_fs_json");
  public final static Property<MYOEntity> msg_fs_type = new Property<>(__INSTANCE, 5, 6, int.class,
      "msg_fs_type");
  /**
   * Position and id differ here: msgSessionType sits at position 6 but has id 10, and to_yo_uid
   * has id 11. That is why the cursor looks up .id rather than deriving an id from a position.
   */
  public final static Property<MYOEntity> msgSessionType = new Property<>(__INSTANCE, 6, 10, int.class,
      "msgSessionType");
  public final static Property<MYOEntity> chat_fs_type = new Property<>(__INSTANCE, 7, 7, int.class,
      "chat_fs_type");
  public final static Property<MYOEntity> fs_reserve_1 = new Property<>(__INSTANCE, 8, 8, int.class,
      "fs_reserve_1");
  public final static Property<MYOEntity> fs_reserve_2 = new Property<>(__INSTANCE, 9, 9, String.class,
      "fs_reserve_2");

  /**
   * Ten entries, in the same order as the position numbers 0 to 9 declared above.
   */
  @SuppressWarnings("unchecked")
  public final static Property<MYOEntity>[] __ALL_PROPERTIES = new Property[] {
      id,
      to_yo_uid,
      from_fs_uid,
      c_fs_time,
      msg_fs_json,
      msg_fs_type,
      msgSessionType,
      chat_fs_type,
      fs_reserve_1,
      fs_reserve_2
  };

  public final static Property<MYOEntity> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  @Override
  public Property<MYOEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<MYOEntity> getIdProperty() {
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
  public Class<MYOEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<MYOEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<MYOEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public static final class MyoEntityIdGetter implements IdGetter {
    @Override
    public long getId(Object object) {
      // Any object that is not a MYOEntity throws ClassCastException here, and a null reaches b
      // and fails on getId.
      return b((MYOEntity) object);
    }

    public long b(MYOEntity object) {
      return object.getId();
    }
  }
}
