/*
 * A full-screen dimmed popup holding a three-column grid of five fixed filter names. Tapping one
 * records it as selected, closes the popup and reports its index minus one to the callback. The
 * selection lasts between shows because filterType is a field of the window, and each bind reads
 * it.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.ValueCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class ThemeFilterWindow extends PopupWindow{
    private Context context;
    /**
     * Order matters: the callback receives -1 for the first entry and 0 to 3 for the rest.
     */
    private List<String> names= Arrays.asList("全部","求助","分享","真题","灌水");
    /**
     * Adapter position of the selected entry, 0 at first.
     */
    private int filterType=0;

    public ThemeFilterWindow(Context context, ValueCallback<Integer> valueCallback) {
        super(context);
        this.context=context;

        FrameLayout frameLayout=new FrameLayout(context);
        RecyclerView recyclerView=new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_theme_filter,names) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                int position=helper.getAdapterPosition();
                TextView textView=helper.getView(R.id.text_title);
                textView.setText(item);
                // Only the selected tile is enabled; every other tile is disabled.
                textView.setEnabled(filterType==position);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the tapped position, then rebinds all rows so the enabled state
                        // moves to it.
                        filterType=position;
                        notifyDataSetChanged();
                        dismiss();
                        if (valueCallback!=null){
                            // Shifts the position down by one, so tapping the third tile (position
                            // 2) delivers 1. A null callback is allowed and is simply skipped.
                            valueCallback.onValue(position-1);
                        }
                    }
                });
            }
        });
        recyclerView.setBackgroundResource(R.drawable.bg_white_stroke_1px);
        frameLayout.addView(recyclerView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        // Taps on the frame outside the grid close the window.
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(frameLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height starts as match parent. On Android N and later, showAsDropDown replaces it with
        // the space below the anchor.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,R.color.black_alpha_50)));
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int y= location[1] + anchor.getHeight();
            // If DensityUtils.getScreenHeight gives 1920 and the anchor's bottom is at y 300, the
            // height becomes 1620, filling the area below the anchor. The context must be an
            // Activity on this path.
            setHeight(DensityUtils.getScreenHeight(context)-y);
            showAtLocation(((Activity)context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, y);
        } else {
            super.showAsDropDown(anchor);
        }
    }
}
