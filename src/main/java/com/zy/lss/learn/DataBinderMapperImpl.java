/*
 * Turns a layout resource id and its inflated root view into the matching binding object for five
 * layouts. It also answers reverse lookups, from root tag to layout id and from variable id to
 * variable name. getDataBinder first maps the resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the expected layout
 * before constructing the binding. Unknown layouts yield null, and collectDependencies lists
 * further mappers to consult.
 */
package com.zy.lss.learn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.learn.databinding.LearnDialogReserveLiveSuccessLayoutBindingImpl;
import com.zy.lss.learn.databinding.LearnFragmentBindingImpl;
import com.zy.lss.learn.databinding.LearnItemLayoutBindingImpl;
import com.zy.lss.learn.databinding.LearnReportItemLayoutBindingImpl;
import com.zy.lss.learn.databinding.LearnTopDescItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not one of these layouts".
     */
    private static final int LAYOUT_LEARNDIALOGRESERVELIVESUCCESSLAYOUT = 1;

    private static final int LAYOUT_LEARNFRAGMENT = 2;

    private static final int LAYOUT_LEARNITEMLAYOUT = 3;

    private static final int LAYOUT_LEARNREPORTITEMLAYOUT = 4;

    private static final int LAYOUT_LEARNTOPDESCITEMLAYOUT = 5;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_dialog_reserve_live_success_layout, LAYOUT_LEARNDIALOGRESERVELIVESUCCESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_fragment, LAYOUT_LEARNFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_item_layout, LAYOUT_LEARNITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_report_item_layout, LAYOUT_LEARNREPORTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_top_desc_item_layout, LAYOUT_LEARNTOPDESCITEMLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // An unknown id gives 0, which fails the check below and falls through to null so that
        // another mapper can answer.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be verified, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LEARNDIALOGRESERVELIVESUCCESSLAYOUT: {
                    // The tag must equal "layout/<name>_0" for the same layout. For example, a
                    // root tagged "layout/learn_fragment_0" passed with learn_item_layout's id is
                    // rejected, and the message includes the received tag.
                    if ("layout/learn_dialog_reserve_live_success_layout_0".equals(tag)) {
                        return new LearnDialogReserveLiveSuccessLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learn_dialog_reserve_live_success_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LEARNFRAGMENT: {
                    if ("layout/learn_fragment_0".equals(tag)) {
                        return new LearnFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learn_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LEARNITEMLAYOUT: {
                    if ("layout/learn_item_layout_0".equals(tag)) {
                        return new LearnItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learn_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LEARNREPORTITEMLAYOUT: {
                    if ("layout/learn_report_item_layout_0".equals(tag)) {
                        return new LearnReportItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learn_report_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LEARNTOPDESCITEMLAYOUT: {
                    if ("layout/learn_top_desc_item_layout_0".equals(tag)) {
                        return new LearnTopDescItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learn_top_desc_item_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No case here builds a binding from several views. After the first view's tag is checked,
        // the result is null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverses getDataBinder's tag check: "layout/learn_fragment_0" gives
        // R.layout.learn_fragment, while null or unknown tags give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than 0 to 4 are not in the table, so SparseArray.get returns null for them.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below. Layouts this class does not
        // know are left to them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zy.lss.base.DataBinderMapperImpl());
        result.add(new com.zy.lss.basehabit.DataBinderMapperImpl());
        result.add(new com.zy.lss.upgrade.DataBinderMapperImpl());
        result.add(new com.zy.lss.widget.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Index 0 holds the catch-all name _all, which the change handlers compare field ids
            // against. The other entries name the variables by id.
            sKeys.put(0, "_all");
            sKeys.put(1, "items");
            sKeys.put(2, "stateModel");
            sKeys.put(3, "toolbarViewModel");
            sKeys.put(4, "viewModel");
        }

        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            // Keys are the same tag strings that getDataBinder checks, so a tag accepted there
            // maps back to the same layout id here.
            sKeys.put("layout/learn_dialog_reserve_live_success_layout_0", R.layout.learn_dialog_reserve_live_success_layout);
            sKeys.put("layout/learn_fragment_0", R.layout.learn_fragment);
            sKeys.put("layout/learn_item_layout_0", R.layout.learn_item_layout);
            sKeys.put("layout/learn_report_item_layout_0", R.layout.learn_report_item_layout);
            sKeys.put("layout/learn_top_desc_item_layout_0", R.layout.learn_top_desc_item_layout);
        }

        private InnerLayoutIdLookup() {}
    }
}
