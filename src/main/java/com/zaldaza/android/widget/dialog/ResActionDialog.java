/*
 * Builds a bottom-sheet action menu of icon-and-label items in a four-column grid, and hands the
 * tapped item to a CommonShareListener after closing the sheet. setCollect, addDownLoad and
 * setCommonListener only store state. init reads the first two once to build the item list and the
 * content view, so they must be called before init. Tapping an item dismisses the dialog and
 * passes the ShareItem at that grid position to the listener, if one is set.
 */
package com.zaldaza.android.widget.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaldaza.android.share.ResActionAdapter;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.cloudclass.CommonShareListener;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResActionDialog extends BottomSheetDialog {
    /**
     * These are the labels given to each ShareItem in init. ISCOLLECTION takes the place of
     * COLLECTION when isCollect is true.
     */
    public static final String COLLECTION = "收藏";
    public static final String COMMENTS = "评论";
    public static final String HELP = "求助";
    public static final String DOWNLOAD = "缓存";
    public static final String ISCOLLECTION = "已收藏";
    public static final String NOTE = "笔记";

    /**
     * Set together with downStatus by addDownLoad. When it is true, init appends a last item whose
     * label is downStatus.
     */
    private boolean isAddDownLoad = false;
    private List<ShareItem> items;
    private String downStatus;
    private CommonShareListener commonShareListener;
    private Activity activity;
    private boolean isCollect=false;
    private TextView text;


    /**
     * 正常弹出
     */
    public ResActionDialog(@NonNull Activity context) {
        super(context);
        activity = context;

    }

    /**
     * The position indexes items directly. This is valid because the adapter was built from the
     * same list in init. The dialog closes before the listener runs.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
        final ShareItem item = items.get(position);
        if(commonShareListener!=null){
            commonShareListener.onShareItemClick(item);
        }
    }

    /**
     * The caller's text s becomes the item label in place of the DOWNLOAD constant.
     */
    public ResActionDialog addDownLoad(String s){
        isAddDownLoad=true;
        downStatus = s;
        return this;
    }

    /**
     * The flags must be set beforehand. For example, with isCollect false and addDownLoad called,
     * items holds collection, comments, help, note and download: four on the first row and one on
     * a second row.
     */
    public ResActionDialog init(){
        items = new ArrayList<>();
        if(isCollect){
            items.add(new ShareItem(ISCOLLECTION, R.drawable.ic_new_res_already_collected));
        }else{
            items.add(new ShareItem(COLLECTION, R.drawable.ic_new_res_collection));
        }

        items.add(new ShareItem(COMMENTS, R.drawable.ic_new_res_comments));
        items.add(new ShareItem(HELP, R.drawable.ic_new_res_help));
        items.add(new ShareItem(NOTE, R.drawable.ic_note_res));
        if(isAddDownLoad){
            items.add(new ShareItem(downStatus, R.drawable.ic_down_res));
        }
        View v = getLayoutInflater().inflate(R.layout.zy_view_share, null);
        text = v.findViewById(R.id.text);
        text.setVisibility(View.GONE);
        RecyclerView recyclerView = v.findViewById(R.id.recycleView_grid);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        BaseQuickAdapter adapter = new ResActionAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1,view,position);
        });
        // This must come before getParent, because only after setContentView is v placed inside
        // the bottom-sheet container that BottomSheetBehavior.from needs.
        setContentView(v);

        Window window =  getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        View parent = (View) v.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // A spec of 0 is MeasureSpec UNSPECIFIED, so v reports its natural height. That height
        // becomes the peek height, so the whole grid shows when the sheet opens.
        v.measure(0, 0);
        behavior.setPeekHeight(v.getMeasuredHeight());
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * This only takes effect if it is called before init.
     */
    public ResActionDialog setCollect(boolean collect) {
        isCollect = collect;
        return this;
    }

    public ResActionDialog setCommonListener(CommonShareListener commonShareListener){
        this.commonShareListener =commonShareListener;
        return this;
    }
}
