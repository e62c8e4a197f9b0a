/*
 * Builds all its pages of function entries in the constructor from three flags. itemsList holds
 * one Items page per entry: the first page is always present, and the second exists only when
 * hasPage2 is true. showOffline is stored and also decides whether the first page gets a second
 * titled group.
 */
package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.cloudclass.R;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class IndexFunItem implements IDividerSize {
    public boolean showOffline;
    /**
     * divSize is never set here, so it stays 0 until a caller assigns it.
     */
    public int divSize;
    public List<Items> itemsList;

    public IndexFunItem(boolean showOffline, boolean hasPage2, boolean showJob) {
        this.showOffline = showOffline;
        // Double-brace initialisation creates anonymous subclasses of ArrayList and Items, and
        // each one captures the IndexFunItem being built.
        itemsList = new ArrayList<Items>() {{
            add(new Items() {{
                add(new FunTitleItem(1, "双师课程", false));
                // Entries under the first title pass "0" as the last argument; those under the
                // second title pass "1".
                add(new FunItem("课程码", R.drawable.ic_course_code_item, "0"));
                add(new FunItem("预习", R.drawable.ic_preview_one_item, "0"));
                add(new FunItem("直播", R.drawable.ic_live_item, "0"));
                add(new FunItem("作业", R.drawable.ic_homework_ome_item, "0"));
                add(new FunItem("观看记录", R.drawable.ic_watch_record_item, "0"));
                // With showOffline false the first page holds one title and five entries, six
                // items in all; with it true it holds twelve.
                if (showOffline) {
                    add(new FunTitleItem(1, "面授课程", true));
                    add(new FunItem("签到", R.drawable.ic_sign_in_item, "1"));
                    add(new FunItem("预习", R.drawable.ic_preview_two_item, "1"));
                    add(new FunItem("课中", R.drawable.ic_in_class_item, "1"));
                    add(new FunItem("作业", R.drawable.ic_homework_two_item, "1"));
                    add(new FunItem("学习记录", R.drawable.ic_learn_record_item, "1"));
                }
            }});
            // The second page opens with a type-0 title whose text is hidden. With showJob false
            // it holds only that title and one entry.
            if (hasPage2) {
                add(new Items() {{
                    add(new FunTitleItem(0, ""));
                    if (showJob) {
                        add(new FunItem("会计聘", "聘", R.color.index_color_1));
                    }
                    add(new FunItem("私塾贷", "贷", R.color.index_color_2));
                }});
            }
        }};
    }

    @Override
    public int getDividerSize() {
        return divSize;
    }
}
