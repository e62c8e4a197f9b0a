/*
 * Binds the topic detail screen's views into fields of the target activity and routes clicks on
 * four of them to its onClick, then undoes all of it in unbind. The constructor looks up each id
 * under the given root view, checking the type where a field needs one. The four clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners after the
 * activity's fields are cleared. unbind works once; a second call throws because target is already
 * null.
 */
package com.zaldaza.univ.ui.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.MediaInputPanelLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class UnivTopicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings have been cleared.
     */
    private UnivTopicDetailActivity target;

    /**
     * The four views given click listeners, kept apart from the activity's fields so unbind can
     * still reach them after nulling those fields.
     */
    private View vOutsideView;
    private View praiseView;
    private View replyView;
    private View iconView;

    @UiThread
    public UnivTopicDetailActivity_ViewBinding(UnivTopicDetailActivity target) {
        // Uses the window's decor view as the lookup root, so any id inside the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnivTopicDetailActivity_ViewBinding(final UnivTopicDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the quoted description names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.vOutside, "field 'vOutside' and method 'onClick'");
        target.vOutside = view;
        vOutsideView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled; all four listeners pass the clicked view to the same target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutMask = Utils.findRequiredViewAsType(source, R.id.layoutMask, "field 'layoutMask'", RelativeLayout.class);
        target.textCommentsNum = Utils.findRequiredViewAsType(source, R.id.textCommentsNum, "field 'textCommentsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivPraise, "field 'imagePraise' and method 'onClick'");
        // The ivPraise id is bound to the imagePraise field; castView checks that the found view
        // is an ImageView.
        target.imagePraise = Utils.castView(view, R.id.ivPraise, "field 'imagePraise'", ImageView.class);
        praiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textPraiseNum = Utils.findRequiredViewAsType(source, R.id.textPraiseNum, "field 'textPraiseNum'", TextView.class);
        // The swipe_target id is bound to the field named scrollView, so the id and the field name
        // differ here.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'scrollView'", NestedScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layoutReply, "field 'layoutReply' and method 'onClick'");
        target.layoutReply = Utils.castView(view, R.id.layoutReply, "field 'layoutReply'", RelativeLayout.class);
        replyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textReplyTip = Utils.findRequiredViewAsType(source, R.id.textReplyTip, "field 'textReplyTip'", TextView.class);
        target.inputPanelLayout = Utils.findRequiredViewAsType(source, R.id.inputPanelLayout, "field 'inputPanelLayout'", MediaInputPanelLayout.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        view = Utils.findRequiredView(source, R.id.imageIcon, "field 'imageIcon' and method 'onClick'");
        target.imageIcon = Utils.castView(view, R.id.imageIcon, "field 'imageIcon'", ImageView.class);
        iconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'webViewContainer'", LinearLayout.class);
        target.textCTime = Utils.findRequiredViewAsType(source, R.id.textCTime, "field 'textCTime'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.layoutPanelRoot = Utils.findRequiredViewAsType(source, R.id.layoutPanelRoot, "field 'layoutPanelRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnivTopicDetailActivity target = this.target;
        // Copying target to a local and then nulling the field makes any later unbind call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vOutside = null;
        target.layoutMask = null;
        target.textCommentsNum = null;
        target.imagePraise = null;
        target.textPraiseNum = null;
        target.scrollView = null;
        target.recyclerView = null;
        target.layoutReply = null;
        target.textReplyTip = null;
        target.inputPanelLayout = null;
        target.swipeToLoadLayout = null;
        target.imageIcon = null;
        target.webViewContainer = null;
        target.textCTime = null;
        target.textTitle = null;
        target.layoutPanelRoot = null;

        // Listeners are removed so the views stop holding anonymous listeners that capture the
        // activity.
        vOutsideView.setOnClickListener(null);
        vOutsideView = null;
        praiseView.setOnClickListener(null);
        praiseView = null;
        replyView.setOnClickListener(null);
        replyView = null;
        iconView.setOnClickListener(null);
        iconView = null;
    }
}
