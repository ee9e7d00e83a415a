package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads under this name: the app's own
 * com.jz.jzdj.DataBinderMapperImpl and its libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jz.jzdj.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.drake.brv.DataBinderMapperImpl());
    addMapper(new com.lib.base_module.DataBinderMapperImpl());
    addMapper(new com.lib.common.DataBinderMapperImpl());
    addMapper(new com.lib.dsbridge.DataBinderMapperImpl());
    addMapper(new com.lib.lib_scan.DataBinderMapperImpl());
  }
}
