package objectbox.helper;

import io.objectbox.ModelBuilder;

/**
 * ObjectBox's ModelBuilder under the short names EntityModel uses: c(name) starts an entity,
 * d/e/f set the last entity, index and relation ids, a() builds the model bytes.
 */
public class e {
    private final ModelBuilder builder = new ModelBuilder();

    public a_2 c(String name) {
        return new a_2(builder.entity(name));
    }

    public e d(int id, long uid) {
        builder.lastEntityId(id, uid);
        return this;
    }

    public e e(int id, long uid) {
        builder.lastIndexId(id, uid);
        return this;
    }

    public e f(int id, long uid) {
        builder.lastRelationId(id, uid);
        return this;
    }

    public byte[] a() {
        return builder.build();
    }

    /** An entity: e(id, uid), f(last property id, uid), d(flags), g(name, type) adds a property, c() ends it. */
    public static class a_2 {
        private final ModelBuilder.EntityBuilder entity;

        a_2(ModelBuilder.EntityBuilder entity) {
            this.entity = entity;
        }

        public a_2 e(int id, long uid) {
            entity.id(id, uid);
            return this;
        }

        public a_2 f(int id, long uid) {
            entity.lastPropertyId(id, uid);
            return this;
        }

        public a_2 d(int flags) {
            entity.flags(flags);
            return this;
        }

        public b_2 g(String name, int type) {
            return new b_2(entity.property(name, type));
        }

        public void c() {
            entity.entityDone();
        }
    }

    /** A property: d(id, uid), c(flags). */
    public static class b_2 {
        private final ModelBuilder.PropertyBuilder property;

        b_2(ModelBuilder.PropertyBuilder property) {
            this.property = property;
        }

        public b_2 d(int id, long uid) {
            property.id(id, uid);
            return this;
        }

        public b_2 c(int flags) {
            property.flags(flags);
            return this;
        }
    }
}
