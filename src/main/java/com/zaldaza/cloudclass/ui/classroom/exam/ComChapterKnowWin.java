/*
 * Shows a full-screen filter popup with a chapter list on one side and a knowledge-point list on
 * the other, both drawn by ComCateroryAdapter. Choosing a chapter rebuilds the knowledge rows and
 * a matching id list from that chapter's KnowVO entries. Choosing a knowledge row copies the id at
 * the same index into a shared ScreenRequest. The ready button posts that request through
 * EventCenter under "complete_show_all" or "complete_screen", depending on the static chapterAll
 * flag, then fades the backdrop and dismisses. The constructor must build both adapters before
 * bind attaches the click handlers that use them.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.AnimUtils;
import com.zaldaza.cloudclass.BitmapUtil;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.R;

import java.util.ArrayList;
import java.util.List;

public class ComChapterKnowWin extends PopupWindow {
    private Context context;
    private ImageView ivBackground;
    private List<ChapterVo> list = new ArrayList<>();
    private List<String> knowNameList;
    /**
     * Runs parallel to the child rows: row p above 0 maps to knowIds.get(p - 1). It points at
     * knowNameId for the full list or at a list built for the chosen chapter.
     */
    private List<String> knowIds;
    private ListView lv_parent = null;
    private ListView lv_child = null;
    private ComCateroryAdapter parentAdapter = null;
    private ComCateroryAdapter childAdapter = null;
    /**
     * Static, so the value is shared by every popup and kept after dismiss. It holds "全部" only
     * after parent row 0 is clicked, and is cleared by another parent row or by any child click.
     */
    private static String chapterAll = "";
    private List<KnowVO> knowVOList;
    private String chapterId = "";
    private String knowId = "";
    private List<String> knowNameId;
    private TextView btn_ready;
    public static final int TYPE_CHAPTER = 1;
    public static final int TYPE_SECTION = 2;

    /**
     * One request object is reused for every post, so fields set by earlier clicks persist until a
     * handler overwrites them.
     */
    private ScreenRequest requestData = new ScreenRequest();

    public ComChapterKnowWin(Context context,
                             List<ChapterVo> list,
                             List<String> knowNameList,
                             List<String> knowNameId) {
        this.knowNameId = knowNameId;
        this.list = list;
        this.knowNameList = knowNameList;
        this.context = context;
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.view_cate_complete, null);
        btn_ready = mMenuView.findViewById(R.id.btn_ready);
        ivBackground = mMenuView.findViewById(R.id.ivBackground);
        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        // A non-null background drawable is what lets PopupWindow close on outside touches and the
        // back key on older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        mMenuView.setFocusableInTouchMode(true);
        ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back(200);
            }
        });
        int bgNolCol = Color.parseColor("#ffffff");
        int bgSelCol = Color.parseColor("#eeeeee");

        int tvTitCol = Color.parseColor("#ff000000");
        int tvNolColor = Color.parseColor("#999999");
        int tvSeColor = Color.parseColor("#fc7d1f");
        lv_parent = (ListView) mMenuView.findViewById(R.id.lv_parent_category);
        parentAdapter = new ComCateroryAdapter(context, true, tvNolColor, tvSeColor, bgNolCol, bgSelCol, tvTitCol, TYPE_CHAPTER);
        // Index -1 only sets the adapter's selIndex; setSelectItem(0) is what highlights the "全部"
        // row at start.
        parentAdapter.setDatas(list, -1);
        parentAdapter.setSelectItem(0);

        lv_parent.setAdapter(parentAdapter);

        int childBgNolCol = Color.parseColor("#eeeeee");
        int childBgSelCol = Color.parseColor("#e1e1e1");

        int childTvTitCol = Color.parseColor("#ff000000");
        lv_child = (ListView) mMenuView.findViewById(R.id.lv_children_category);
        lv_child.setVisibility(View.VISIBLE);
        childAdapter = new ComCateroryAdapter(context, false,
                tvNolColor, tvSeColor, childBgNolCol,
                childBgSelCol, childTvTitCol, TYPE_SECTION);
        childAdapter.setKnowDatas(knowNameList, -1);
        childAdapter.setSelectItem(0);

        lv_child.setAdapter(childAdapter);

        // bind runs last because its handlers read both adapters and the lists.
        bind();
    }

    private void back(long dur) {
        float ia = ivBackground.getAlpha();
        // Fades from the current alpha to 0.1 over dur ms and dismisses only in the callback, so
        // the popup stays until the fade ends.
        AnimUtils.alphaWithCallback(ivBackground, ia, 0.1f, dur, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                dismiss();
            }
        });
    }

    private void bind() {
        knowIds = knowNameId;
        lv_parent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Parent row 0 restores the full knowledge list and its ids. The chapterId and
                // knowId stored in requestData are cleared.
                if (position == 0) {
                    requestData.setChapterId("");
                    requestData.setKnowId("");
                    childAdapter.setKnowDatas(knowNameList, -1);
                    chapterAll = "全部";
                    childAdapter.setSelectItem(0);
                    knowIds = knowNameId;
                    childAdapter.notifyDataSetChanged();
                } else {
                    // Names and ids are added in the same loop, so index i of both lists refers to
                    // the same KnowVO; parent row 3 reads chapter list.get(2).
                    List<String> datas = new ArrayList<>();
                    chapterAll = "";
                    // The knowledge id is cleared because the earlier choice belongs to another
                    // chapter, and the child highlight returns to row 0.
                    requestData.setKnowId("");
                    knowIds = new ArrayList<>();
                    knowVOList = list.get(position - 1).getList();
                    for (KnowVO data : knowVOList) {
                        datas.add(data.getKnowName());
                        knowIds.add(data.getKnowId());
                    }
                    childAdapter.setKnowDatas(datas, -1);
                    childAdapter.setSelectItem(0);
                    childAdapter.notifyDataSetChanged();
                    chapterId = list.get(position - 1).getChapterId();
                    requestData.setChapterId(chapterId);
                }
                //更新adapter
                parentAdapter.setSelectItem(position);
                parentAdapter.notifyDataSetInvalidated();
            }
        });

        lv_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any child click clears chapterAll, so picking "全部" as chapter and then a
                // knowledge row posts "complete_screen" with an empty chapterId.
                chapterAll = "";
                if (position == 0) {
                    //更新adapter
                    childAdapter.setSelectItem(0);
                    childAdapter.notifyDataSetChanged();
                    requestData.setKnowId("");
                } else {
                    childAdapter.setSelectItem(position);
                    childAdapter.notifyDataSetChanged();
                    // Row 2 reads knowIds.get(1); with a null id list the request keeps its
                    // previous knowId.
                    if (knowIds != null) {
                        knowId = knowIds.get(position - 1);
                        requestData.setKnowId(knowId);
                    }
                }
            }
        });

        //底部选好了
        btn_ready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showAll is set only here and never cleared, so a later "complete_screen" post
                // can still carry it in the same request.
                if ("全部".equals(chapterAll)) {
                    requestData.setShowAll("全部");
                    EventCenter.getInstance().post("complete_show_all", requestData);
                } else {
                    EventCenter.getInstance().post("complete_screen", requestData);
                }
                back(100);
            }
        });
    }

    private Bitmap overlay;

    /**
     * Each call fades the backdrop from 0.1 to 0.9 over 800 ms, then snapshots its drawing cache
     * and replaces its image with a blurred copy; with no cache bitmap the image stays as it is.
     */
    public void initBackGround() {
        AnimUtils.alpha(ivBackground, 0.1f, 0.9f, 800);
        if (overlay != null) {
            return;
        }
        ivBackground.setDrawingCacheEnabled(true);
        ivBackground.buildDrawingCache(true);
        Bitmap bmp = ivBackground.getDrawingCache();
        if (null != bmp) {
            Bitmap blurred = BitmapUtil.blur(bmp);
            ivBackground.setImageBitmap(blurred);
        }
    }

    /**
     * This stores the lists and reloads the adapters with them. Click handlers later read
     * list, knowNameList and knowNameId.
     */
    public void setDatas(List<ChapterVo> data, List<String> knowNameList, List<String> knowIds) {
        this.list = data;
        this.knowNameList = knowNameList;
        this.knowNameId = knowIds;
        // The chapter highlight is not reset, so the same row position stays marked in the new
        // list.
        parentAdapter.setDatas(data, -1);
        // Only while no chapter is chosen do the child rows show the full list; a chosen
        // chapter keeps its rows and the highlighted rows stay.
        if (requestData.getChapterId().isEmpty()) {
            // knowIds is swapped together with the child rows so row positions keep mapping to the
            // right ids.
            this.knowIds = knowIds;
            childAdapter.setKnowDatas(knowNameList, -1);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the popup is placed by hand just below the anchor: an anchor whose top is at
        // y 200 with height 48 puts it at y 248, x 0. The context must be an Activity for the
        // decor view cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }

    /**
     * Filter state posted to EventCenter listeners; its fields start null.
     */
    static class ScreenRequest {
        private String chapterId;
        private String knowId;
        private String showAll;
        private String categoryType;

        public String getChapterId() {
            // Null is read as "", so setDatas sees no chosen chapter before any click; getKnowId
            // can still return null.
            return chapterId == null ? "" : chapterId;
        }

        public String getKnowId() {
            return knowId;
        }

        public String getShowAll() {
            return showAll;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setKnowId(String knowId) {
            this.knowId = knowId;
        }

        public void setShowAll(String showAll) {
            this.showAll = showAll;
        }

    }
}
