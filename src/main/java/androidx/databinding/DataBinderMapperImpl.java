package androidx.databinding;

/**
 * What the data binding compiler generates into the app: the mapper that DataBindingUtil loads by
 * name. It merges the app's mapper, which adds the mappers of the libraries it builds on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's own mapper is the only one added here; the library mappers come in through it.
        addMapper(new com.mivavik.ksjq.DataBinderMapperImpl());
    }
}
