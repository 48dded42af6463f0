/*
 * Adds the app module's binding mapper, so merged lookups find its layouts.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalvito.driver.DataBinderMapperImpl());
  }
}
