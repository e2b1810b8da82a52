/*
 * Produces the model bytes for the two entities and wraps them, with both EntityInfo instances, in
 * the object that createModel returns. buildModelBytes makes one builder and sets its values, then
 * has addCyoEntity and addMyoEntityEntity describe each entity on it before producing the byte
 * array. Each entity's properties repeat the ids that CYO_ and MYOEntity_ declare.
 */
package com.dravorio.yoimmsgdb.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model for the CYO and MYOEntity entities.
 */
public abstract class EntityModel {
  public static void addCyoEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CYO");
    // The pair passed to id starts with 1, the entity id in CYO_, and the pair passed to
    // lastPropertyId repeats the one given to c_yo_uid below.
    entityBuilder.id(1, 543855324013931764L).lastPropertyId(8, 3762918536853722335L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 8847879785534477222L).flags(129);
    entityBuilder.property("c_yo_uid", 9).id(8, 3762918536853722335L);
    entityBuilder.property("from_fs_uid", 9).id(3, 3291528433267097005L);
    entityBuilder.property("msg_fs_uid", 9).id(4, 880876094858527610L);
    entityBuilder.property("u_fs_time", 6).id(5, 4437706854777173616L);
    entityBuilder.property("msg_fs_type", 5).id(6, 3073359826232693376L);
    entityBuilder.property("chat_fs_content", 9).id(7, 13300455176794500L);
    entityBuilder.entityDone();
  }

  public static void addMyoEntityEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MYOEntity");
    entityBuilder.id(2, 6822321401569886294L).lastPropertyId(11, 3077535722055064315L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 749124482042438751L).flags(129);
    entityBuilder.property("to_yo_uid", 9).id(11, 3077535722055064315L);
    entityBuilder.property("from_fs_uid", 9).id(3, 2898311261700273586L);
    entityBuilder.property("c_fs_time", 6).id(4, 2937490466356218210L);
    entityBuilder.property("msg_fs_json", 9).id(5, 4332435370975410492L);
    entityBuilder.property("msg_fs_type", 5).id(6, 4470335913886053824L);
    entityBuilder.property("msgSessionType", 5).id(10, 8694668753922888905L);
    entityBuilder.property("chat_fs_type", 5).id(7, 6562942120807161249L);
    entityBuilder.property("fs_reserve_1", 5).id(8, 8723053310578054722L);
    entityBuilder.property("fs_reserve_2", 9).id(9, 2833896773503484394L);
    entityBuilder.entityDone();
  }

  public static BoxStoreBuilder createModel() {
    BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(buildModelBytes());
    // Both EntityInfo instances go to the same object that wraps the bytes, matching the two
    // entities described in them.
    boxStoreBuilder.entity(CYO_.__INSTANCE);
    boxStoreBuilder.entity(MYOEntity_.__INSTANCE);
    return boxStoreBuilder;
  }

  public static byte[] buildModelBytes() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // This pair equals the one addMyoEntityEntity passes to id, which carries the higher of the two
    // entity ids.
    modelBuilder.lastEntityId(2, 6822321401569886294L);
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(0, 0L);
    addCyoEntity(modelBuilder);
    addMyoEntityEntity(modelBuilder);
    return modelBuilder.build();
  }
}
