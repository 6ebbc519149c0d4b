package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding build writes it: the app's own mapper, which
 * brings in the mappers of the libraries it was built against.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alvonor.studentcalender.DataBinderMapperImpl());
  }
}
