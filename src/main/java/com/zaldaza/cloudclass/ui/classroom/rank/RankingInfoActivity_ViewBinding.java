/*
 * Binds RankingInfoActivity's ranking list, two count texts, empty-state layout and tip layout,
 * and routes clicks on both count texts to the activity's onClick. The clicked views are kept in
 * fields so that unbind can remove their listeners after clearing the activity's fields. unbind
 * may run only once.
 */
package com.zaldaza.cloudclass.ui.classroom.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.XListView.XListView;

public class RankingInfoActivity_ViewBinding implements Unbinder {
    private RankingInfoActivity target;
    /**
     * Held only so that unbind can detach the click listeners after the target fields are nulled.
     */
    private View rightNumView;
    private View completeNumView;

    @UiThread
    public RankingInfoActivity_ViewBinding(RankingInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankingInfoActivity_ViewBinding(RankingInfoActivity target, View source) {
        this.target = target;

        target.lvRankList = Utils.findRequiredViewAsType(source, R.id.lvRanking, "field 'lvRankList'", XListView.class);
        View view;
        // A separate lookup and cast are used because the same View is needed both for the field
        // and for attaching the click listener.
        view = Utils.findRequiredView(source, R.id.tv_rightNum, "field 'tvRightNum' and method 'onClick'");
        target.tvRightNum = Utils.castView(view, R.id.tv_rightNum, "field 'tvRightNum'", TextView.class);
        rightNumView = view;
        // The clicked view is passed on so that onClick can tell the two count texts apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_completeNum, "field 'tvCompleteNum' and method 'onClick'");
        target.tvCompleteNum = Utils.castView(view, R.id.tv_completeNum, "field 'tvCompleteNum'", TextView.class);
        completeNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
        target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RankingInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvRankList = null;
        target.tvRightNum = null;
        target.tvCompleteNum = null;
        target.layoutEmptyRootView = null;
        target.rlTip = null;

        // Each listener captures the activity through the constructor's target parameter, so
        // removing it drops that reference.
        rightNumView.setOnClickListener(null);
        rightNumView = null;
        completeNumView.setOnClickListener(null);
        completeNumView = null;
    }
}
