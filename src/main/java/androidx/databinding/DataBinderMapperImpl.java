package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app's own mapper, which in turn
 * lists the data binding library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenberex.DataBinderMapperImpl());
  }
}
