package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (normally generated): it merges the app's mapper, which brings
 * in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.yl.accessibilityapp.DataBinderMapperImpl());
  }
}
