/*
 * Produces the model bytes for the two entities and wraps them, with both EntityInfo instances, in
 * the object that createModel returns. buildModelBytes makes one builder and sets its values, then
 * has addCyoEntity and addMyoEntityEntity describe each entity on it before producing the byte
 * array. Each entity's properties repeat the ids that CYO_ and MYOEntity_ declare.
 */
package com.dravorio.yoimmsgdb.entity;

import objectbox.helper.c;
import objectbox.helper.e;

/**
 * Builds the ObjectBox model for the CYO and MYOEntity entities.
 */
public abstract class EntityModel {
  public static void addCyoEntity(e modelBuilder) {
    e.a_2 entityBuilder = modelBuilder.c("CYO");
    // The pair passed to e starts with 1, the entity id in CYO_, and the pair passed to f repeats
    // the one given to c_yo_uid below.
    entityBuilder.e(1, 543855324013931764L).f(8, 3762918536853722335L);
    entityBuilder.d(1);
    entityBuilder.g("id", 6).d(1, 8847879785534477222L).c(129);
    entityBuilder.g("c_yo_uid", 9).d(8, 3762918536853722335L);
    entityBuilder.g("from_fs_uid", 9).d(3, 3291528433267097005L);
    entityBuilder.g("msg_fs_uid", 9).d(4, 880876094858527610L);
    entityBuilder.g("u_fs_time", 6).d(5, 4437706854777173616L);
    entityBuilder.g("msg_fs_type", 5).d(6, 3073359826232693376L);
    entityBuilder.g("chat_fs_content", 9).d(7, 13300455176794500L);
    entityBuilder.c();
  }

  public static void addMyoEntityEntity(e modelBuilder) {
    e.a_2 entityBuilder = modelBuilder.c("MYOEntity");
    entityBuilder.e(2, 6822321401569886294L).f(11, 3077535722055064315L);
    entityBuilder.d(1);
    entityBuilder.g("id", 6).d(1, 749124482042438751L).c(129);
    entityBuilder.g("to_yo_uid", 9).d(11, 3077535722055064315L);
    entityBuilder.g("from_fs_uid", 9).d(3, 2898311261700273586L);
    entityBuilder.g("c_fs_time", 6).d(4, 2937490466356218210L);
    entityBuilder.g("msg_fs_json", 9).d(5, 4332435370975410492L);
    entityBuilder.g("msg_fs_type", 5).d(6, 4470335913886053824L);
    entityBuilder.g("msgSessionType", 5).d(10, 8694668753922888905L);
    entityBuilder.g("chat_fs_type", 5).d(7, 6562942120807161249L);
    entityBuilder.g("fs_reserve_1", 5).d(8, 8723053310578054722L);
    entityBuilder.g("fs_reserve_2", 9).d(9, 2833896773503484394L);
    entityBuilder.c();
  }

  public static c createModel() {
    c boxStoreBuilder = new c(buildModelBytes());
    // Both EntityInfo instances go to the same object that wraps the bytes, matching the two
    // entities described in them.
    boxStoreBuilder.g(CYO_.__INSTANCE);
    boxStoreBuilder.g(MYOEntity_.__INSTANCE);
    return boxStoreBuilder;
  }

  public static byte[] buildModelBytes() {
    e modelBuilder = new e();
    // This pair equals the one addMyoEntityEntity passes to e, which carries the higher of the two
    // entity ids.
    modelBuilder.d(2, 6822321401569886294L);
    modelBuilder.e(0, 0L);
    modelBuilder.f(0, 0L);
    addCyoEntity(modelBuilder);
    addMyoEntityEntity(modelBuilder);
    return modelBuilder.a();
  }
}
