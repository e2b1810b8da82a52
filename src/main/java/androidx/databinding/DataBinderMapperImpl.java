/*
 * The data binding compiler generates this mapper for each app: DataBindingUtil creates it and it
 * hands layouts on to the app's own mapper, com.dravorio.yootala.DataBinderMapperImpl, which is
 * loaded by name when first needed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dravorio.yootala.DataBinderMapperImpl");
  }
}
