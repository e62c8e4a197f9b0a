// Stand-in for bindingcollectionadapter-viewpager2 (not served): BindingViewPager2Adapters under the
// minified name the app's callers use.
package me.tatarka.bindingcollectionadapter2;

public class c extends BindingViewPager2Adapters {
}
