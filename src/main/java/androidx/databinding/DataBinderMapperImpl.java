/*
 * The data binding compiler generates this mapper for each app: DataBindingUtil creates it and it
 * hands layouts on to the app's own mapper, com.dravorio.yootala.DataBinderMapperImpl.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravorio.yootala.DataBinderMapperImpl());
  }
}
