package objectbox.helper;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;

/** ObjectBox's BoxStoreBuilder under the short names EntityModel uses: g(info) adds an entity. */
public class c extends BoxStoreBuilder {
    public c(byte[] model) {
        super(model);
    }

    public void g(EntityInfo<?> entityInfo) {
        entity(entityInfo);
    }
}
