package com.dravorio.yoimmsgdb.entity;

import io.objectbox.BoxStoreBuilder;

/** What objectbox-processor generates for the entities: the builder of a store holding CYO and MYOEntity. */
public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        return EntityModel.createModel();
    }
}
