/*
 * Connects LiveVideoActivity's view fields to views found by id, either in the window decor view
 * or in a given source view. It wires eight views to the activity's single onViewClicked handler
 * through DebouncingOnClickListener, and stores those eight views here so unbind can remove their
 * listeners. unbind nulls every bound field, then detaches the listeners; a second call throws
 * because target is already null. Each lookup requires the view to exist with the stated type, so
 * the layout must contain all of these ids.
 */
package com.zaldaza.cloudclass.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.FullDrawerLayout;

import pl.droidsonroids.gif.GifImageView;

public class LiveVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and doubles as the already-unbound flag.
     */
    private LiveVideoActivity target;

    /**
     * This and the seven fields below hold the clickable views; they are set in the constructor
     * and used in unbind only to clear listeners.
     */
    private View viewEditChat;

    private View viewImageDrawer;

    private View viewImageFlower;

    private View viewLayoutBackVideo;

    private View viewLayoutHelp;

    private View viewImageAdvisory;

    private View viewImageShare;

    private View viewImageShortcut;

    @UiThread
    public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
        // Binds against the whole window decor view, so any id in the activity's layout is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveVideoActivity_ViewBinding(final LiveVideoActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields use findRequiredViewAsType; for example, videoContainer must be a
        // FrameLayout, or binding throws with the "field 'videoContainer'" description.
        target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
        target.textLiveName = Utils.findRequiredViewAsType(source, R.id.text_live_name, "field 'textLiveName'", TextView.class);
        target.textLiveNum = Utils.findRequiredViewAsType(source, R.id.text_live_num, "field 'textLiveNum'", TextView.class);
        target.textFlowerNum = Utils.findRequiredViewAsType(source, R.id.text_flower_num, "field 'textFlowerNum'", TextView.class);
        target.layoutLiveinfo = Utils.findRequiredViewAsType(source, R.id.layout_liveinfo, "field 'layoutLiveinfo'", ConstraintLayout.class);
        target.chatContainer = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'chatContainer'", FrameLayout.class);
        target.resContainer = Utils.findRequiredViewAsType(source, R.id.res_container, "field 'resContainer'", FrameLayout.class);
        target.fabBack = Utils.findRequiredViewAsType(source, R.id.fab_back, "field 'fabBack'", FloatingActionButton.class);
        target.textBack = Utils.findRequiredViewAsType(source, R.id.text_back, "field 'textBack'", TextView.class);
        // A clickable view is found as a View, cast for its field, stored, and then given a
        // listener, so the field and the stored reference point to the same view.
        view = Utils.findRequiredView(source, R.id.layout_back_video, "field 'layoutBackVideo' and method 'onViewClicked'");
        target.layoutBackVideo = Utils.castView(view, R.id.layout_back_video, "field 'layoutBackVideo'", LinearLayout.class);
        viewLayoutBackVideo = view;
        // All eight listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.fabHelp = Utils.findRequiredViewAsType(source, R.id.fab_help, "field 'fabHelp'", FloatingActionButton.class);
        target.textHelp = Utils.findRequiredViewAsType(source, R.id.text_help, "field 'textHelp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_help, "field 'layoutHelp' and method 'onViewClicked'");
        target.layoutHelp = Utils.castView(view, R.id.layout_help, "field 'layoutHelp'", LinearLayout.class);
        viewLayoutHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        // The chat EditText is wired as a click target too, so taps on it reach onViewClicked like
        // the buttons.
        view = Utils.findRequiredView(source, R.id.edit_chat, "field 'editChat' and method 'onViewClicked'");
        target.editChat = Utils.castView(view, R.id.edit_chat, "field 'editChat'", EditText.class);
        viewEditChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.image_shortcut, "field 'imageShortcut' and method 'onViewClicked'");
        target.imageShortcut = Utils.castView(view, R.id.image_shortcut, "field 'imageShortcut'", ImageView.class);
        viewImageShortcut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_advisory, "field 'imageAdvisory' and method 'onViewClicked'");
        target.imageAdvisory = Utils.castView(view, R.id.image_advisory, "field 'imageAdvisory'", ImageView.class);
        viewImageAdvisory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onViewClicked'");
        target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
        viewImageShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_flower, "field 'imageFlower' and method 'onViewClicked'");
        target.imageFlower = Utils.castView(view, R.id.image_flower, "field 'imageFlower'", ImageView.class);
        viewImageFlower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flower = Utils.findRequiredViewAsType(source, R.id.flower, "field 'flower'", GifImageView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", CardView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", FullDrawerLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        target.imageLiveNum = Utils.findRequiredViewAsType(source, R.id.image_live_num, "field 'imageLiveNum'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.image_drawer, "field 'imageDrawer' and method 'onViewClicked'");
        target.imageDrawer = Utils.castView(view, R.id.image_drawer, "field 'imageDrawer'", ImageView.class);
        viewImageDrawer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Binding stops at the first failed lookup, so a failure here leaves every earlier field
        // already assigned.
        target.textAuditionTime = Utils.findRequiredViewAsType(source, R.id.text_audition_time, "field 'textAuditionTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second unbind fails at the check above instead of running again.
        this.target = null;

        // All 27 bound fields are nulled, so the activity drops its view references; any later use
        // of them throws NullPointerException.
        target.videoContainer = null;
        target.textLiveName = null;
        target.textLiveNum = null;
        target.textFlowerNum = null;
        target.layoutLiveinfo = null;
        target.chatContainer = null;
        target.resContainer = null;
        target.fabBack = null;
        target.textBack = null;
        target.layoutBackVideo = null;
        target.fabHelp = null;
        target.textHelp = null;
        target.layoutHelp = null;
        target.layout = null;
        target.editChat = null;
        target.layoutInput = null;
        target.imageShortcut = null;
        target.imageAdvisory = null;
        target.imageShare = null;
        target.imageFlower = null;
        target.flower = null;
        target.layoutBottom = null;
        target.drawerLayout = null;
        target.rootView = null;
        target.imageLiveNum = null;
        target.imageDrawer = null;
        target.textAuditionTime = null;

        // Listeners are removed through the stored views, because the activity fields were nulled
        // above; this also drops each listener's captured reference to the activity.
        viewLayoutBackVideo.setOnClickListener(null);
        viewLayoutBackVideo = null;
        viewLayoutHelp.setOnClickListener(null);
        viewLayoutHelp = null;
        viewEditChat.setOnClickListener(null);
        viewEditChat = null;
        viewImageShortcut.setOnClickListener(null);
        viewImageShortcut = null;
        viewImageAdvisory.setOnClickListener(null);
        viewImageAdvisory = null;
        viewImageShare.setOnClickListener(null);
        viewImageShare = null;
        viewImageFlower.setOnClickListener(null);
        viewImageFlower = null;
        viewImageDrawer.setOnClickListener(null);
        viewImageDrawer = null;
    }
}
