package androidx.databinding;

/**
 * What the data-binding compiler writes for this app: the mappers of its two binding modules, the
 * seller one and the base one (which the seller mapper names among its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.SellerDataBinderMapper());
        addMapper(new app.databinding2.DataBinderMapperImpl());
    }
}
