package androidx.databinding;

/** The mapper DataBindingUtil looks up: it hands the app's layouts to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, DataBindingUtil finds no binding for the app's layouts.
        addMapper(new com.lorriren.aylai.DataBinderMapperImpl());
    }
}
