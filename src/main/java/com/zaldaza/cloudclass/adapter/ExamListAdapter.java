/*
 * Feeds a two-group expandable list from a map keyed by status, where key "1" fills group 0 and
 * key "2" fills group 1, and each status maps chapter names to lists of ExampleVO. Within a group
 * the children form one flat sequence: each chapter name takes one position and is followed by one
 * position per item in that chapter. getChildrenCount, getChild, contructChildView and
 * isChildSelectable each walk the chapter map in its own key order, and they agree on positions
 * only because they all use that same order. initDatas must run before any row is requested,
 * because it sets startingMap and finishMap, which every later method reads.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ExampleVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamListAdapter extends BaseExpandableListAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private int allCount = 0;
    private Map<String, Map<String, List<ExampleVO>>> datas;
    /**
     * Chapter map for group 0, taken from status key "1"; initDatas replaces a missing entry with
     * an empty map, so it is not null once the constructor returns.
     */
    private Map<String, List<ExampleVO>> startingMap;
    /**
     * Chapter map for group 1, taken from status key "2"; like startingMap, it is not null after
     * initDatas.
     */
    private Map<String, List<ExampleVO>> finishMap;

    public ExamListAdapter(Context context, Map<String, Map<String, List<ExampleVO>>> datas) {
        this.context = context;
        // One inflater is built here and reused for every header and row view.
        this.layoutInflater = LayoutInflater.from(context);
        initDatas(datas);
    }

    /**
     * Can be called again to swap the data, but it does not call notifyDataSetChanged itself.
     */
    public void initDatas(Map<String, Map<String, List<ExampleVO>>> datas) {
        this.datas = datas;
        // The running count starts at 2 and adds one per chapter and one per item across all
        // statuses; for example, one chapter holding three items gives 2 + 1 + 3 = 6.
        int allCount = 1 + 1;
        // The outer map must not be null, and every chapter list must be non-null, or vos.size()
        // throws.
        for (String status : datas.keySet()) {
            Map<String, List<ExampleVO>> chapterGroups = datas.get(status);
            if (chapterGroups != null) {
                for (String chapter : chapterGroups.keySet()) {
                    allCount++;
                    List<ExampleVO> vos = chapterGroups.get(chapter);
                    allCount += vos.size();
                }
            }
        }
        this.allCount = allCount;
        // A missing status becomes an empty map so that counting and lookup never meet null; a
        // status with no chapters gives its group zero children.
        this.startingMap = datas.get("1");
        if (this.startingMap == null) {
            this.startingMap = new HashMap<>();
        }
        this.finishMap = datas.get("2");
        if (this.finishMap == null) {
            this.finishMap = new HashMap<>();
        }
    }

    @Override
    public int getGroupCount() {
        // There are always two groups, even when a status has no data.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any position other than 0 is served from finishMap.
        if (groupPosition == 0) {
            return getChildrenCount(startingMap);
        } else {
            return getChildrenCount(finishMap);
        }
    }

    /**
     * Counts one position per chapter plus one per item; for example, chapter A with 2 items and
     * chapter B with none give 1 + 2 + 1 = 4 positions.
     */
    private int getChildrenCount(Map<String, List<ExampleVO>> map) {
        int c = 0;
        for (String key : map.keySet()) {
            c++;
            for (ExampleVO vo : map.get(key)) {
                c++;
            }
        }
        return c;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is just the boxed position; headers take their text from the maps, not
        // from this value.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Walks the chapters with a counter c: position c is the chapter name, and each of its
        // items takes the next value. For example, chapter A with items x and y, then chapter B,
        // maps 0 to "A", 1 to x, 2 to y and 3 to "B".
        Object o = null;
        if (groupPosition == 0) {
            o = "";
            int c = 0;
            for (String chapterName : startingMap.keySet()) {
                if (childPosition == c) {
                    return chapterName;
                }
                c++;
                for (ExampleVO vo : startingMap.get(chapterName)) {
                    if (childPosition == c) {
                        return vo;
                    }
                    c++;
                }
            }
        } else {
            o = "";
            int c = 0;
            for (String chapterName : finishMap.keySet()) {
                if (childPosition == c) {
                    return chapterName;
                }
                c++;
                for (ExampleVO vo : finishMap.get(chapterName)) {
                    if (childPosition == c) {
                        return vo;
                    }
                    c++;
                }
            }
        }
        // A position past the last row falls through to the empty string, which isChildSelectable
        // treats like a chapter row.
        return o;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions, unique only within a group; hasStableIds returns false,
        // so they are not reported as stable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        StatusGroup group = null;
        // A recycled view is reused only if its tag is a StatusGroup; otherwise a new header
        // layout is inflated and tagged.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.fragment_resource_group, null);
            group = new StatusGroup();
            group.textView = (TextView) convertView.findViewById(R.id.text_res_title);
            convertView.setTag(group);
        } else {
            Object obj = convertView.getTag();
            if (obj instanceof StatusGroup) {
                group = (StatusGroup) obj;
            } else {
                convertView = layoutInflater.inflate(R.layout.fragment_resource_group, null);
                group = new StatusGroup();
                group.textView = (TextView) convertView.findViewById(R.id.text_res_title);
                convertView.setTag(group);
            }
        }
        // The header counts only items, not chapter rows, so it differs from getChildrenCount; one
        // chapter with three items shows 3 while the group has 4 children.
        if (groupPosition == 0) {
            int c = 0;
            if (startingMap != null) {
                for (List<ExampleVO> list : startingMap.values()) {
                    c += list.size();
                }
            }
            group.textView.setText("未完成：总测评" + c + "份");
        } else {
            int c = 0;
            if (finishMap != null) {
                for (List<ExampleVO> list : finishMap.values()) {
                    c += list.size();
                }
            }
            // The two header texts differ only in their leading label; both end with the item
            // count.
            group.textView.setText("已完成：总测评" + c + "份");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (groupPosition == 0) {
            return contructChildView(convertView, childPosition, startingMap);
        } else {
            return contructChildView(convertView, childPosition, finishMap);
        }
    }

    /**
     * Chooses one of two row kinds by the same walk as getChild. Chapter rows use the gray group
     * layout with a ChapterGroup holder, and item rows use the exam layout with an ExamGroup
     * holder. getChildType is not overridden, so both kinds share one recycling pool. A recycled
     * view whose tag has the wrong holder type is therefore replaced with a freshly inflated one.
     */
    private View contructChildView(View convertView, int childPosition, Map<String, List<ExampleVO>> map) {
        // An empty map gets a single blank gray row.
        if (map.isEmpty()) {
            ChapterGroup group = null;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.fragment_common_group_gray, null);
                group = new ChapterGroup();
                group.textView = (TextView) convertView.findViewById(R.id.text_res_title);
                convertView.setTag(group);
            } else {
                Object obj = convertView.getTag();
                if (obj instanceof ChapterGroup) {
                    group = (ChapterGroup) obj;
                } else {
                    convertView = layoutInflater.inflate(R.layout.fragment_common_group_gray, null);
                    group = new ChapterGroup();
                    group.textView = (TextView) convertView.findViewById(R.id.text_res_title);
                    convertView.setTag(group);
                }
            }
            group.textView.setText("");
            return convertView;
        } else {
            int c = 0;
            for (String chapterName : map.keySet()) {
                if (childPosition == c) {
                    ChapterGroup group = null;
                    if (convertView == null) {
                        convertView = layoutInflater.inflate(R.layout.fragment_common_group_gray, null);
                        group = new ChapterGroup();
                        group.textView = (TextView) convertView.findViewById(R.id.text_res_title);
                        convertView.setTag(group);
                    } else {
                        Object obj = convertView.getTag();
                        if (obj instanceof ChapterGroup) {
                            group = (ChapterGroup) obj;
                        } else {
                            convertView = layoutInflater.inflate(R.layout.fragment_common_group_gray, null);
                            group = new ChapterGroup();
                            group.textView = (TextView) convertView.findViewById(R.id.text_res_title);
                            convertView.setTag(group);
                        }
                    }
                    group.textView.setText(chapterName);
                    return convertView;
                }
                c++;
                for (ExampleVO vo : map.get(chapterName)) {
                    if (childPosition == c) {
                        ExamGroup group = null;
                        if (convertView == null) {
                            convertView = layoutInflater.inflate(R.layout.fragment_exam, null);
                            group = new ExamGroup();
                            group.titleView = (TextView) convertView.findViewById(R.id.text_res_title);
                            group.timeView = (TextView) convertView.findViewById(R.id.timeId);
                            group.statusId = (TextView) convertView.findViewById(R.id.statusId);
                            group.statusImage = (ImageView) convertView.findViewById(R.id.statusIcon);
                            convertView.setTag(group);
                        } else {
                            Object obj = convertView.getTag();
                            if (obj instanceof ExamGroup) {
                                group = (ExamGroup) obj;
                            } else {
                                convertView = layoutInflater.inflate(R.layout.fragment_exam, null);
                                group = new ExamGroup();
                                group.titleView = (TextView) convertView.findViewById(R.id.text_res_title);
                                group.timeView = (TextView) convertView.findViewById(R.id.timeId);
                                group.statusId = (TextView) convertView.findViewById(R.id.statusId);
                                group.statusImage = (ImageView) convertView.findViewById(R.id.statusIcon);
                                convertView.setTag(group);
                            }
                        }
                        group.titleView.setText(vo.getTitle());
                        // Only exam type 1 shows a duration, built from maxTimes plus a minutes
                        // suffix. INVISIBLE keeps the time view's space in the layout, where GONE
                        // would remove it.
                        if (vo.getExamType() == 1) {
                            group.timeView.setText(vo.getMaxTimes() + "分钟");
                            group.timeView.setVisibility(View.VISIBLE);
                        } else {
                            group.timeView.setVisibility(View.INVISIBLE);
                        }
                        // Status 1 gets the play icon and its label; every other status value gets
                        // the check icon.
                        if (vo.getStatus() == 1) {
                            group.statusId.setText("进行中");
                            group.statusImage.setImageResource(R.mipmap.ic_play_circle);
                        } else {
                            group.statusId.setText("已完成");
                            group.statusImage.setImageResource(R.mipmap.ic_check_circle);
                        }
                        return convertView;
                    }
                    c++;
                }
            }
            // A position matching no row returns convertView unchanged, which may be null.
            return convertView;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Chapter rows and out-of-range positions yield Strings and cannot be selected; item rows
        // can.
        Object o = getChild(groupPosition, childPosition);
        if (o instanceof String) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Holders are cached in each view's tag; the three distinct classes let the instanceof checks
     * tell header, chapter and item views apart when views are recycled.
     */
    private class StatusGroup {
        TextView textView;
    }

    private class ChapterGroup {
        TextView textView;
    }

    private class ExamGroup {
        TextView titleView;
        TextView timeView;
        TextView statusId;
        ImageView statusImage;
    }
}
