package androidx.databinding;

/**
 * The mapper DataBindingUtil asks for every layout: it hands over to the app's mapper
 * (com.qs.kugou.DataBinderMapperImpl) and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qs.kugou.DataBinderMapperImpl());
    }
}
