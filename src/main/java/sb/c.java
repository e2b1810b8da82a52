package sb;

import io.objectbox.internal.IdGetter;

/** ObjectBox's IdGetter under the short name the generated entity infos use: a(entity) is its id. */
@SuppressWarnings("rawtypes")
public interface c extends IdGetter {
    long a(Object entity);

    @Override
    default long getId(Object entity) {
        return a(entity);
    }
}
