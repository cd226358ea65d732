package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates. It hands every layout on to the app's own
 * mapper, which in turn names the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evnozo.waite.DataBinderMapperImpl());
    }
}
