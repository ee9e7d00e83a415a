package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads under this name: the libraries' mappers, and
 * the app's own com.jz.jzdj.DataBinderMapperImpl, which is named here rather than constructed while
 * its file is left out of the build; MergedDataBinderMapper loads it on the first layout that no
 * library maps.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.jz.jzdj");
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.drake.brv.DataBinderMapperImpl());
    addMapper(new com.lib.base_module.DataBinderMapperImpl());
    addMapper(new com.lib.common.DataBinderMapperImpl());
    addMapper(new com.lib.dsbridge.DataBinderMapperImpl());
    addMapper(new com.lib.lib_scan.DataBinderMapperImpl());
  }
}
