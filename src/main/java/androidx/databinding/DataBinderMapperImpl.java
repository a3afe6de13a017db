package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data binding build would generate it: the app
 * module's mapper, which adds the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.module_hp_yin_pin_jian_ji.DataBinderMapperImpl());
    addMapper(new com.torvato.module_home.DataBinderMapperImpl());
  }
}
