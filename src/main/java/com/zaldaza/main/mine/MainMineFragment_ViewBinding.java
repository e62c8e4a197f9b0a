/*
 * Connects MainMineFragment to its layout. The constructor looks up each required view in source,
 * casts it and assigns it to the fragment field, and sends clicks on info_setting through a
 * debouncing listener to onViewClicked. unbind clears those fields and the listener, and may be
 * called once per binding.
 */
package com.zaldaza.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MainMineFragment_ViewBinding implements Unbinder {
    private MainMineFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View viewInfoSetting;

    @UiThread
    public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type throws here, and the quoted text names the field
        // in the error message.
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
        target.textViewStuName = Utils.findRequiredViewAsType(source, R.id.textView_stuName, "field 'textViewStuName'", TextView.class);
        target.textViewNickName = Utils.findRequiredViewAsType(source, R.id.textView_nickName, "field 'textViewNickName'", TextView.class);
        target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.info_setting, "field 'infoSetting' and method 'onViewClicked'");
        target.infoSetting = Utils.castView(view, R.id.info_setting, "field 'infoSetting'", TextView.class);
        viewInfoSetting = view;
        // The debouncing listener drops quick repeat clicks, so onViewClicked does not run twice
        // for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMineFragment target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userIcon = null;
        target.textViewStuName = null;
        target.textViewNickName = null;
        target.layoutUser = null;
        target.layoutTop = null;
        target.layoutContent = null;
        target.recycleView = null;
        target.infoSetting = null;

        viewInfoSetting.setOnClickListener(null);
        viewInfoSetting = null;
    }
}
