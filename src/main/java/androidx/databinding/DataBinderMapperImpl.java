package androidx.databinding;

/**
 * The mapper that the data-binding runtime's DataBindingUtil instantiates (by this name, with no
 * arguments) for every inflate and bind. The data-binding compiler writes it for each app; it
 * lists the app's own mapper, com.sollalix.sadad.DataBinderMapperImpl, whose dependencies (the
 * library's base adapters mapper) come with it. The app's mapper is named by its package:
 * MergedDataBinderMapper loads "com.sollalix.sadad.DataBinderMapperImpl" the first time a layout,
 * tag or BR id is asked for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.sollalix.sadad");
  }
}
