// Stand-in for bindingcollectionadapter-viewpager2 4.0.0 (me.tatarka.bindingcollectionadapter2, not served):
// only the members this app calls. The adapter itself is the served BindingRecyclerViewAdapter
// (bindingcollectionadapter-recyclerview).
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BindingViewPager2Adapters {

    /** Shows items in viewPager, one page per item, each page bound through itemBinding. */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager2 viewPager, ItemBinding<? super T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        RecyclerView.Adapter<?> old = viewPager.getAdapter();
        if (adapter == null) {
            adapter = old instanceof BindingRecyclerViewAdapter ? (BindingRecyclerViewAdapter<T>) old : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        if (diffConfig != null && items != null) {
            AsyncDiffObservableList<T> list = (AsyncDiffObservableList<T>) DIFF_LISTS.get(viewPager);
            if (list == null || old != adapter) {
                list = new AsyncDiffObservableList<>(diffConfig);
                DIFF_LISTS.put(viewPager, list);
                adapter.setItems(list);
            }
            list.update(items);
        } else {
            adapter.setItems(items);
        }
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (old != adapter) {
            viewPager.setAdapter(adapter);
        }
    }

    /** The diffing list each pager shows, while the pager lives. */
    private static final Map<ViewPager2, AsyncDiffObservableList<?>> DIFF_LISTS = new WeakHashMap<>();
}
