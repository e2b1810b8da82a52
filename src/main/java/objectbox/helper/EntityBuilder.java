/*
 * Serializes a schema model into a byte array through one shared io.objectbox.flatbuffers builder
 * that every nested builder writes into. A caller opens a table with newTable, adds properties,
 * and calls finish, which writes the table and hands back the outer builder; toByteArray then
 * writes the model referring to every finished table. Properties are written lazily: each pending
 * property is written when the next one is added or when its table finishes, so only one property
 * is pending at a time. Only tables finished before toByteArray are included.
 */
package objectbox.helper;

import objectbox.schema.SchemaEntity;
import objectbox.schema.SchemaId;
import objectbox.schema.SchemaModel;
import objectbox.schema.SchemaProperty;

import java.util.ArrayList;
import java.util.List;

public class EntityBuilder {

    // --------------------------------------------------------------------------------------------
    // EntityBuilder
    // --------------------------------------------------------------------------------------------

    public final io.objectbox.flatbuffers.b_2 builder = new io.objectbox.flatbuffers.b_2();
    /**
     * Despite its name this collects the offsets of finished entity tables, which toByteArray
     * writes as the model's tables vector.
     */
    public final List<Integer> propertyIds = new ArrayList<>();

    /**
     * A null value means the matching id entry is left out of the model; each setter fills a value
     * and its default together.
     */
    public Integer firstValue, secondValue, thirdValue;
    public Long firstDefault, secondDefault, thirdDefault;

    public long initialId = 1;

    /**
     * Copies the boxed ids into an int array in order before handing it to the builder; a null
     * element would throw on unboxing, and an empty list gives an empty array.
     */
    public int createIntVector(List<Integer> ids) {
        int[] vector = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            vector[i] = ids.get(i);
        }
        return builder.o(vector);
    }

    /**
     * Each call returns a fresh TableBuilder tied to this instance, whose finish appends to this
     * instance's table list.
     */
    public TableBuilder newTable(String name) {
        return new TableBuilder(name);
    }

    public EntityBuilder setFirst(int value, long defaultValue) {
        this.firstValue = value;
        this.firstDefault = defaultValue;
        return this;
    }

    public EntityBuilder setSecond(int value, long defaultValue) {
        this.secondValue = value;
        this.secondDefault = defaultValue;
        return this;
    }

    public EntityBuilder setThird(int value, long defaultValue) {
        this.thirdValue = value;
        this.thirdDefault = defaultValue;
        return this;
    }

    public byte[] toByteArray() {
        // The name and tables offsets are produced before SchemaModel.start opens the model and
        // are only referenced between start and end.
        int nameOffset = builder.n("default");
        int propsOffset = createIntVector(propertyIds);

        SchemaModel.start(builder);
        SchemaModel.addName(builder, nameOffset);
        SchemaModel.addModelVersion(builder, 2L);
        SchemaModel.addVersion(builder, 1L);
        SchemaModel.addTables(builder, propsOffset);

        if (firstValue != null) {
            int offset = SchemaId.create(builder, firstValue, firstDefault);
            SchemaModel.addFirstId(builder, offset);
        }

        if (secondValue != null) {
            int offset = SchemaId.create(builder, secondValue, secondDefault);
            SchemaModel.addSecondId(builder, offset);
        }

        if (thirdValue != null) {
            int offset = SchemaId.create(builder, thirdValue, thirdDefault);
            SchemaModel.addThirdId(builder, offset);
        }

        int root = SchemaModel.end(builder);
        builder.r(root);
        return builder.F();
    }

    // --------------------------------------------------------------------------------------------
    // TableBuilder
    // --------------------------------------------------------------------------------------------

    public class TableBuilder {

        public final String name;
        public final List<Integer> propertyIds = new ArrayList<>();
        public final List<Integer> relationIds = new ArrayList<>();
        /**
         * Boxed so null can mean unset; finish writes the int id only when both it and its default
         * are present, and the extra id when its value is set.
         */
        public Integer flags, intValue, extraValue;
        public Long intDefault, extraDefault;
        public PropertyBuilder pendingProperty;
        /**
         * Set by finish; afterwards every checked setter, adding a property or a second finish
         * throws IllegalStateException.
         */
        public boolean finished;

        public TableBuilder(String name) {
            this.name = name;
        }

        public TableBuilder setFlags(int value) {
            this.flags = value;
            return this;
        }

        public TableBuilder setIntValue(int value, long defaultValue) {
            checkNotFinished();
            this.intValue = value;
            this.intDefault = defaultValue;
            return this;
        }

        public TableBuilder setExtraValue(int value, long defaultValue) {
            checkNotFinished();
            this.extraValue = value;
            this.extraDefault = defaultValue;
            return this;
        }

        public PropertyBuilder addProperty(String name, int id) {
            return addPropertyWithTarget(name, null, id);
        }

        public PropertyBuilder addPropertyWithTarget(String name, String targetName, int id) {
            return addPropertyWithTargets(name, targetName, null, id);
        }

        /**
         * The previous pending property is written first, so its offset lands in propertyIds in
         * the order properties were added.
         */
        public PropertyBuilder addPropertyWithTargets(String name, String targetName, String thirdName, int id) {
            checkNotFinished();
            flushPending();
            pendingProperty = new PropertyBuilder(name, targetName, thirdName, id);
            return pendingProperty;
        }

        public void flushPending() {
            if (pendingProperty != null) {
                propertyIds.add(pendingProperty.finish());
                pendingProperty = null;
            }
        }

        public final void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        /**
         * Flushing before finished is set ensures the last added property is written and counted
         * in the properties vector; the table's own offset is then appended to the outer list for
         * toByteArray.
         */
        public EntityBuilder finish() {
            checkNotFinished();
            flushPending();
            finished = true;

            int nameOffset = builder.n(name);
            int propsOffset = createIntVector(propertyIds);
            // Zero stands for no relations, so the relations field is added only when relationIds
            // has entries.
            int relationsOffset = relationIds.isEmpty() ? 0 : createIntVector(relationIds);

            SchemaEntity.start(builder);
            SchemaEntity.addName(builder, nameOffset);
            SchemaEntity.addProperties(builder, propsOffset);
            if (relationsOffset != 0) {
                SchemaEntity.addRelations(builder, relationsOffset);
            }

            if (intValue != null && intDefault != null) {
                int offset = SchemaId.create(builder, intValue, intDefault);
                SchemaEntity.addIntValue(builder, offset);
            }

            if (extraValue != null) {
                int offset = SchemaId.create(builder, extraValue, extraDefault);
                SchemaEntity.addExtraValue(builder, offset);
            }

            if (flags != null) {
                SchemaEntity.addFlags(builder, flags);
            }

            // 表的偏移记录到外层的列表中
            EntityBuilder.this.propertyIds.add(SchemaEntity.end(builder));
            return EntityBuilder.this;
        }
    }

    // --------------------------------------------------------------------------------------------
    // PropertyBuilder
    // --------------------------------------------------------------------------------------------

    public class PropertyBuilder {

        /**
         * Name offsets are obtained in the constructor, before any property table is started; a
         * null relation or third name stores 0, which finish reads as absent.
         */
        public final int nameOffset;
        public final int relationNameOffset;
        public final int thirdNameOffset;
        public final int propertyId;

        /**
         * Zero, the default, means the field is omitted by finish, except lengthValue which is
         * written only when positive; flagsValue, targetValue and lengthValue have no setter here
         * and are set directly.
         */
        public int flagsValue;
        public int indexValue;
        public int relationValue;
        public long relationDefault;
        public int targetValue;
        public long targetDefault;
        public int lengthValue;
        public boolean finished;

        public PropertyBuilder(String name, String relationName, String thirdName, int propertyId) {
            this.propertyId = propertyId;
            this.nameOffset = builder.n(name);
            this.relationNameOffset = relationName != null ? builder.n(relationName) : 0;
            this.thirdNameOffset = thirdName != null ? builder.n(thirdName) : 0;
        }

        public PropertyBuilder setIndex(int value) {
            checkNotFinished();
            this.indexValue = value;
            return this;
        }

        public PropertyBuilder setRelation(int value, long defaultValue) {
            checkNotFinished();
            this.relationValue = value;
            this.relationDefault = defaultValue;
            return this;
        }

        public final void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        /**
         * Writes the property and returns its offset; for addProperty("id", 1) with nothing else
         * set only the name and id 1 are written. A second call throws.
         */
        public int finish() {
            checkNotFinished();
            finished = true;

            SchemaProperty.start(builder);
            SchemaProperty.addName(builder, nameOffset);
            if (relationNameOffset != 0) {
                SchemaProperty.addRelationName(builder, relationNameOffset);
            }
            if (thirdNameOffset != 0) {
                SchemaProperty.addThirdName(builder, thirdNameOffset);
            }
            if (flagsValue != 0) {
                SchemaProperty.addFlags(builder, flagsValue);
            }
            if (relationValue != 0) {
                int offset = SchemaId.create(builder, relationValue, relationDefault);
                SchemaProperty.addRelation(builder, offset);
            }
            if (targetValue != 0) {
                int offset = SchemaId.create(builder, targetValue, targetDefault);
                SchemaProperty.addTarget(builder, offset);
            }
            if (lengthValue > 0) {
                SchemaProperty.addLength(builder, lengthValue);
            }

            // The id is written for every property, unlike the optional fields above.
            SchemaProperty.addId(builder, propertyId);
            if (indexValue != 0) {
                SchemaProperty.addIndex(builder, indexValue);
            }

            return SchemaProperty.end(builder);
        }
    }
}
