/*
 * Shows a bottom-sheet grid of share targets and hands the tapped ShareItem to a listener;
 * startShare then sends a share param to ShareHelper for one target. Callers chain setType,
 * setCustomItems, setCommonShareListener, setWeixinAppId and setQqShare before init(), because
 * init() reads type and customItems only once to build the grid. A tap dismisses the dialog and
 * routes the item to customShareListener when it came from customItems, otherwise to
 * commonShareListener. startShare reads the app ids stored by the setters and shows a toast
 * instead of sharing when the needed id is empty.
 */
package com.zaldaza.android.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.cloudclass.CommonShareListener;
import com.zaldaza.cloudclass.CustomShareListener;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.tauth.IUiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹框
 */

public class ShareDialog extends BottomSheetDialog {

    /**
     * These labels are also the keys that startShare switches on through item.name, so renaming
     * one changes which case matches.
     */
    public static final String WEIXIN = "微信好友";
    public static final String WEIXIN_MONMENT = "朋友圈";
    public static final String QQ = "QQ好友";
    public static final String QZONE = "QQ空间";
    /**
     * Values for setType; any value other than TYPE_QQ or TYPE_WECHAT falls through to the
     * four-item combined list in init().
     */
    public static final int TYPE_QQ_WECHAT = 0;
    public static final int TYPE_QQ = 1;
    public static final int TYPE_WECHAT = 2;
    private Activity activity;
    /**
     * Rebuilt on every init() call; handleItemClick indexes it by adapter position, so it must
     * stay the same list the adapter was given.
     */
    private List<ShareItem> items;
    private String qqAppId;
    private IUiListener qqShareListener;
    private String weixinAppId;
    private int type = TYPE_QQ_WECHAT;
    private CommonShareListener commonShareListener;
    private CustomShareListener customShareListener;
    private List<ShareItem> customItems;

    public ShareDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    /**
     * Built-in items come first and custom items are appended after them; for example, TYPE_QQ
     * with two custom items gives four cells (QQ, QZONE, then the two custom ones), which fill one
     * row of the 4-column grid.
     */
    public ShareDialog init() {
        items = new ArrayList<>();
        if (type == TYPE_QQ) {
            items.add(new ShareItem(QQ, R.drawable.ic_share_qq));
            items.add(new ShareItem(QZONE, R.drawable.ic_share_qzone));
        } else if (type == TYPE_WECHAT) {
            items.add(new ShareItem(WEIXIN, R.drawable.ic_share_wechat));
            items.add(new ShareItem(WEIXIN_MONMENT, R.drawable.ic_share_wechat_moments));
        } else {
            items.add(new ShareItem(WEIXIN, R.drawable.ic_share_wechat));
            items.add(new ShareItem(WEIXIN_MONMENT, R.drawable.ic_share_wechat_moments));
            items.add(new ShareItem(QQ, R.drawable.ic_share_qq));
            items.add(new ShareItem(QZONE, R.drawable.ic_share_qzone));
        }
        if (customItems != null) {
            items.addAll(customItems);
        }
        // A null root is passed because setContentView supplies the container, so the layout's own
        // root params are not applied here.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.zy_view_share, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleView_grid);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        ResActionAdapter adapter = new ResActionAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter quickAdapter, View itemView, int position) -> {
            handleItemClick(quickAdapter, itemView, position);
        });
        setContentView(view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The parent is the sheet container that exists only after setContentView, so
        // BottomSheetBehavior.from and the gravity change must come after that call.
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // A 0 spec is MeasureSpec UNSPECIFIED with size 0, so the measured height is the grid's
        // natural height, and using it as the peek height opens the sheet showing the whole grid.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        // The cast requires the container to be a child of a CoordinatorLayout; the gravity pins
        // the sheet to the top and centres it horizontally.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * The dialog is dismissed before dispatch. A custom item with no customShareListener falls
     * back to commonShareListener. If neither listener is set, the tap only closes the dialog. The
     * indexOf test depends on ShareItem's equals.
     */
    private void handleItemClick(BaseQuickAdapter quickAdapter, View itemView, int position) {
        dismiss();
        ShareItem item = items.get(position);
        if (customItems != null && customItems.indexOf(item) != -1 && customShareListener != null) {
            customShareListener.onShare(item);
        } else if (commonShareListener != null) {
            commonShareListener.onShare(item);
        }
    }

    public ShareDialog setCommonShareListener(CommonShareListener commonShareListener) {
        this.commonShareListener = commonShareListener;
        return this;
    }

    /**
     * Call this before init(), because the grid copies customItems only when it is built.
     */
    public ShareDialog setCustomItems(List<ShareItem> customItems, CustomShareListener customShareListener) {
        this.customItems = customItems;
        this.customShareListener = customShareListener;
        return this;
    }

    public ShareDialog setQqShare(String qqAppId, IUiListener listener) {
        this.qqAppId = qqAppId;
        this.qqShareListener = listener;
        return this;
    }

    public ShareDialog setType(int type) {
        this.type = type;
        return this;
    }

    public ShareDialog setWeixinAppId(String weixinAppId) {
        this.weixinAppId = weixinAppId;
        return this;
    }

    /**
     * 启动分享
     */
    public void startShare(BaseShareParam param, ShareItem item) {
        // Custom item names match no case and do nothing; a null name makes the String switch
        // throw NullPointerException.
        switch (item.name) {
            case WEIXIN:
                if (TextUtils.isEmpty(weixinAppId)) {
                    Toast.makeText(activity, "未配置微信授权id", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the two WEIXIN targets check that the client app is installed; the QQ
                    // cases call ShareHelper directly once the id is present.
                    if (!ShareHelper.isWeixinInstalled(activity)) {
                        Toast.makeText(activity, "未安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        ShareHelper.shareToWeixin(activity, weixinAppId, param);
                    }
                }
                break;
            case WEIXIN_MONMENT:
                if (TextUtils.isEmpty(weixinAppId)) {
                    Toast.makeText(activity, "未配置微信授权id", Toast.LENGTH_SHORT).show();
                } else {
                    if (!ShareHelper.isWeixinInstalled(activity)) {
                        Toast.makeText(activity, "未安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        ShareHelper.shareToWeixinMoment(activity, weixinAppId, param);
                    }
                }
                break;
            case QQ:
                if (TextUtils.isEmpty(qqAppId)) {
                    Toast.makeText(activity, "未配置QQ授权id", Toast.LENGTH_SHORT).show();
                } else {
                    // qqShareListener is passed through as set by setQqShare and is null if that
                    // setter was never called.
                    ShareHelper.shareToQQ(activity, qqAppId, param, qqShareListener);
                }
                break;
            case QZONE:
                if (TextUtils.isEmpty(qqAppId)) {
                    Toast.makeText(activity, "未配置QQ授权id", Toast.LENGTH_SHORT).show();
                } else {
                    ShareHelper.shareToQzone(activity, qqAppId, param, qqShareListener);
                }
                break;
            default:
                break;
        }
    }
}
