// Stands in for the androidx.databinding runtime's app-wide mapper, which the data binding compiler
// writes into each app build (the runtime is not served). DataBindingUtil asks this one.
package androidx.databinding;

/**
 * Merges the mappers of the app's modules; MergedDataBinderMapper also adds each module's
 * dependencies (the library mappers and the modules they name), once per class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zy.lss.zdl.DataBinderMapperImpl());
        addMapper(new com.zy.lss.base.DataBinderMapperImpl());
        addMapper(new com.zy.lss.course.DataBinderMapperImpl());
        addMapper(new com.zy.lss.dokit.DataBinderMapperImpl());
        addMapper(new com.zy.lss.homework.DataBinderMapperImpl());
        addMapper(new com.zy.lss.learn.DataBinderMapperImpl());
        addMapper(new com.zy.lss.live.DataBinderMapperImpl());
        addMapper(new com.zy.lss.login.DataBinderMapperImpl());
        addMapper(new com.zy.lss.message.DataBinderMapperImpl());
        addMapper(new com.zy.lss.mine.DataBinderMapperImpl());
        addMapper(new com.zy.lss.upgrade.DataBinderMapperImpl());
    }
}
