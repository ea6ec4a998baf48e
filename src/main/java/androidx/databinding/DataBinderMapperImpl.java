package androidx.databinding;

/**
 * Hand-written stand-in for the class the data binding compiler generates in every app:
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.io.rezo.DataBinderMapperImpl());
  }
}
