/*
 * Keeps the entity's id, which @Id(assignable = true) lets the caller set, and derives equals and
 * hashCode from that id alone.
 */
package com.dravorio.yoimmsgdb.entity;

import io.objectbox.annotation.Id;

public abstract class BaseEntity {
    @Id(assignable = true)
    private long id;

    @Override
    public boolean equals(Object objIn) {
        // Any two BaseEntity objects with the same id are equal, even across subclasses or when
        // both ids are still 0.
        if (objIn instanceof BaseEntity) {
            BaseEntity entityTmp = (BaseEntity) objIn;
            return entityTmp.id == id;
        }
        return false;
    }

    public final long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return ((Long) id).hashCode();
    }

    public final void setId(long id) {
        this.id = id;
    }
}
