/*
 * Shows an invitation card screen. The launching intent carries share info and a list of card
 * templates, and the templates fill a horizontal snapping list. Choosing a template asks the
 * presenter to compose a card image from the share info and that template. The presenter reports
 * the composed bitmap back through setCardImageBitmap, which both displays it and keeps it in
 * saveCardBitmap, the only image that saving and sharing use. When the template list is null or
 * empty, isNoTemplateCard is set during initView, and from then on the save and share actions only
 * show an error toast.
 */
package com.zaldaza.cloudclass.ui.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamImage;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.GravitySnapHelper;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.CardTemplateAdapter;
import com.zaldaza.cloudclass.model.IShareInfo;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.mvp.contract.InvitingCardContract;
import com.zaldaza.cloudclass.mvp.presenter.InvitingCardPresenterImpl;
import com.zaldaza.cloudclass.util.BitmapUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请卡界面
 */
@PresenterImpl(InvitingCardPresenterImpl.class)
public class InvitingCardActivity extends AbsMvpActivity<InvitingCardContract.Presenter> implements InvitingCardContract.InvitingCardView {

    @BindView(R.id.image_inviting_card)
    ImageView imageInvitingCard;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.text_title)
    TextView textTitle;

    /**
     * Last composed card image. It stays null until the presenter delivers one, and the share menu
     * checks for that before opening the dialog.
     */
    private Bitmap saveCardBitmap;
    private ShareInfo liveVo;
    private ShareDialog shareDialog;
    private CardTemplateAdapter adapter;

    /**
     * Set only by setNoTemplateCard. Once true, initView skips the default card, and the save and
     * share actions stop at an error toast.
     */
    private boolean isNoTemplateCard;

    /**
     * Replaced in processExtraData by the list from the intent, which is null if that extra is
     * absent; initRecyclerView handles the null case.
     */
    private List<InvitingCardVO> invitingCardVOList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inviting_card;
    }

    @Override
    protected String getViewTitle() {
        return "邀请卡";
    }

    @Override
    protected String getPageTag() {
        return "直播-分享卡片";
    }


    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        super.processExtraData(extras);
        // These keys must match the ones written by start.
        liveVo = extras.getParcelable("liveVo");
        invitingCardVOList = extras.getParcelableArrayList("invitingCardVOList");
    }

    /**
     * Reads the item through the field adapter rather than the callback argument, so position
     * indexes the same list given to setNewData. It highlights the item and updates the title,
     * then starts composition; the image itself changes only when the presenter later calls
     * setCardImageBitmap.
     */
    private void onCardItemSelected(BaseQuickAdapter adapter, View view, int position) {
        InvitingCardVO cardVO = this.adapter.getItem(position);
        textTitle.setText(cardVO.getTitle());
        this.adapter.setSelectedPosition(position);
        presenter.syntheticCardTemplate(liveVo, cardVO);
    }

    @Override
    protected void initView() {
        // initRecyclerView must run first, because it is what sets isNoTemplateCard and creates
        // the adapter that initDefaultCard uses.
        initRecyclerView();
        if (!isNoTemplateCard) {
            // The list has at least one element here, because a null or empty list would have set
            // isNoTemplateCard inside initRecyclerView.
            initDefaultCard(invitingCardVOList.get(0));
        }
    }


    private void saveCardImage() {
        BitmapUtils.saveBitmap(mContext, saveCardBitmap);
    }

    /**
     * Builds the share dialog on the first call and reuses it afterwards. Its listener hands the
     * chosen target to shareCard.
     */
    private void ShareCardImage() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(mActivity)
                    .setType(2)
                    .setWeixinAppId(AppConfig.getWeixinAppId())
                    .setCommonShareListener(item -> {
                        shareCard(item);
                    }).init();
        }
        shareDialog.show();
    }


    private void initRecyclerView() {
        // On a null or empty list the method returns before any layout manager or adapter is
        // created, so adapter stays null.
        if (invitingCardVOList == null || invitingCardVOList.size() <= 0) {
            setNoTemplateCard();
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new CardTemplateAdapter();
        recyclerView.setAdapter(adapter);
        // Makes scrolling settle with one card aligned to the start edge.
        new GravitySnapHelper(Gravity.START).attachToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onCardItemSelected(baseQuickAdapter, view, position));
        adapter.setNewData(invitingCardVOList);
    }

    private void shareCard(ShareItem item) {
        // Builds the share parameters when a target is picked, so the shared image is whatever
        // saveCardBitmap holds at that moment.
        shareDialog.startShare(createCardShareParam(), item);
    }

    /**
     * Stores the share info returned by getShareInfo and a new ArrayList copy of the templates,
     * under the keys that processExtraData reads back.
     */
    public static void start(Context context, IShareInfo liveVo, List<InvitingCardVO> invitingCardVOList) {
        Intent intent = new Intent(context, InvitingCardActivity.class);
        intent.putExtra("liveVo", liveVo.getShareInfo());
        intent.putExtra("invitingCardVOList", new ArrayList<>(invitingCardVOList));
        context.startActivity(intent);
    }

    public BaseShareParam createCardShareParam() {
        ShareParamImage shareParams = new ShareParamImage();
        shareParams.setImage(new ShareImage(saveCardBitmap));
        return shareParams;
    }

    /**
     * 初始化默认卡片
     */
    public void initDefaultCard(InvitingCardVO cardVO) {
        // Position 0 matches the first template, which initView passes in.
        adapter.setSelectedPosition(0);
        textTitle.setText(cardVO.getTitle());
        presenter.syntheticCardTemplate(liveVo, cardVO);
    }

    /**
     * 将合成成功的图片显示在UI界面
     *
     * @param bitmap
     */
    @Override
    public void setCardImageBitmap(Bitmap bitmap) {
        // Stored before it is displayed, so that save and share pick up the newest composition.
        saveCardBitmap = bitmap;
        imageInvitingCard.setImageBitmap(bitmap);
    }

    public void setNoTemplateCard() {
        // Reached from initRecyclerView when there are no templates; the flag then blocks later
        // save and share attempts.
        isNoTemplateCard = true;
        ToastUtils.show(mContext, "没有模板可用,无法合成邀请卡", ToastUtils.TYPE_ERROR);
    }


    @OnClick({R.id.text_save_card})
    public void onClick(View view) {
        // Saving is blocked when there are no templates; otherwise it runs only after the storage
        // write permission is granted through PermissionUtils.
        if (view.getId() == R.id.text_save_card) {
            if (isNoTemplateCard) {
                ToastUtils.show(mContext, "没有模板可用,无法合成邀请卡", ToastUtils.TYPE_ERROR);
            } else {
                PermissionUtils.requestPermission(this, () -> saveCardImage(), false, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.behave_menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int resId = item.getItemId();
        // Sharing needs both a template and a composed bitmap. Without a template the event is
        // reported as not handled. If the bitmap has not arrived yet, an error toast is shown and
        // the event still counts as handled.
        if (resId == R.id.action_share) {
            if (isNoTemplateCard) {
                ToastUtils.show(mContext, "没有模板可用,无法合成邀请卡", ToastUtils.TYPE_ERROR);
                return false;
            } else if (saveCardBitmap != null) {
                ShareCardImage();
                return true;
            } else {
                ToastUtils.show(mContext, "生成的图片出错，无法分享，请退出重试!", ToastUtils.TYPE_ERROR);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
