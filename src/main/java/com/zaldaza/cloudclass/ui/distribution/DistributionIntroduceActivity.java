/*
 * Shows the detail page for one distribution course: a collapsing header with the cover image,
 * name, organisation and prices, over two tabs that hold a rich-text introduction and a class
 * list. initView builds the tab pager and the listener that sets the collapsed title. The
 * presenter then pushes data into updateDetail, which stores the course, fills the header through
 * updateBaseInfo and hands the description and classes to the two fragments. The isOrder flag, set
 * there or by setUpdateStatus, decides whether the buy button opens payment or returns RESULT_OK
 * to the caller. The share menu and call button read the stored course, so they rely on
 * updateDetail having run.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionIntroduceContract;
import com.zaldaza.cloudclass.mvp.presenter.DistributionIntroducePresentImpl;
import com.zaldaza.cloudclass.ui.base.SimpleWebViewFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@PresenterImpl(value = DistributionIntroducePresentImpl.class)
public class DistributionIntroduceActivity extends AbsMvpActivity<DistributionIntroduceContract.Presenter>
        implements DistributionIntroduceContract.DistributionIntroduceView {

    @BindView(R.id.image_cover)
    ImageView imageCover;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_org_name)
    TextView textOrgName;
    @BindView(R.id.text_discountMoney)
    TextView textDiscountMoney;
    @BindView(R.id.text_orginalMoney)
    TextView textOrginalMoney;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.button_call)
    ImageButton buttonCall;
    @BindView(R.id.button_buy)
    Button buttonBuy;
    @BindView(R.id.layout_buy)
    LinearLayout layoutBuy;

    /**
     * Assigned only in updateDetail; the share menu item and the call button read it.
     */
    private DistributionVO distributionVO;
    private SimpleWebViewFragment introFragment; // 简介页面
    private DistributionClassesFragment classesFragment; //班级列表页面
    /**
     * False until updateDetail or setUpdateStatus runs; it decides the branch taken in
     * onViewClicked for the buy button.
     */
    private boolean isOrder;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_distribution_introduce;
    }

    @Override
    protected String getViewTitle() {
        return "";
    }

    @Override
    protected String getPageTag() {
        return "分销-课程介绍";
    }

    /**
     * The course travels as the "share_data" extra. The request code is RESULT_FIRST_USER, so the
     * caller can pick up the RESULT_OK that is set when an enrolled user confirms going to the
     * course list.
     */
    public static void start(Activity activity, DistributionVO distributionVO) {
        Intent intent = new Intent(activity, DistributionIntroduceActivity.class);
        intent.putExtra("share_data", distributionVO);
        activity.startActivityForResult(intent, Activity.RESULT_FIRST_USER);
    }

    @Override
    protected void initView() {
        // Fragments and titles are matched by index: introduction first, class list second.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        String[] title = new String[]{"课程简介", "课程内容"};
        introFragment = SimpleWebViewFragment.newInstance();
        classesFragment = DistributionClassesFragment.newInstance();
        fragmentList.add(introFragment);
        fragmentList.add(classesFragment);
        FragmentPageAdapter fragmentStatePageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(title));
        // With a limit of 2, both pages are created and kept, so updateDetail can push data into
        // either fragment while it is not on screen.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(fragmentStatePageAdapter);
        // Child views of the pager cannot take focus, so focusable page content cannot pull focus
        // from the rest of the layout.
        viewpager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // Each of the two tabs gets half the display width, so together they span the screen; for
        // example, a 1080 px display gives 540 px tabs.
        tabLayout.setTabWidth(DensityUtils.getDisplayWidth(mContext) / 2);
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewpager);

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // verticalOffset is 0 when the bar is fully expanded and minus the total range
                // when it is fully collapsed. With a range of 300, the title shows only at -300
                // and is cleared at every other offset.
                if (Math.abs(verticalOffset) == totalScrollRange) {
                    collapsingToolbar.setTitle("课程详情");
                } else {
                    collapsingToolbar.setTitle("");
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_distribution_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // Reads the stored course, which is set in updateDetail.
                DistributionLinkActivity.start(mContext, distributionVO.getShareId());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.button_buy, R.id.button_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_buy:
                // When the user is already enrolled, confirming sets RESULT_OK and closes the page
                // instead of starting a payment.
                if (isOrder) {
                    DialogUtils.showConfirmDialog(this, "即将跳转到课程列表", new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            setResult(RESULT_OK);
                            mActivity.finish();
                        }
                    });
                    return;
                }
                // Payment takes the presenter's copy of the course, not the stored field.
                PaymentOrderActivity.start(mContext, presenter.getDistributionVO());
                break;
            case R.id.button_call:
                // Builds a dialog that lists the course's contacts. ACTION_DIAL only opens the
                // dialer with the number filled in; the user still has to place the call.
                TeacherPhoneDialog.Builder builder = new TeacherPhoneDialog.Builder(mContext);
                builder.setLinkers(distributionVO.getNoticeList())
                        .setOnItemClickListener(new TeacherPhoneDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, DistributionVO.Linker item) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + item.getTelphone()));
                                startActivity(intent);
                            }
                        }).build();
                break;
        }
    }

    @Override
    public void setUpdateStatus() {
        // Marks the course as enrolled, so the next tap on the buy button takes the RESULT_OK
        // path. The null-payload event lets other subscribers refresh their class lists.
        isOrder = true;
        EventCenter.getInstance().post("update_my_class", null);
        buttonBuy.setText("开始学习");
    }

    @Override
    public void updateBaseInfo(DistributionVO vo) {
        // The header size and cover are set before the text fields are filled.
        initStickTopView(vo);
        textName.setText(vo.getName());
        textOrgName.setText(
                String.format(Locale.getDefault(), "机    构：%s", vo.getOrgName()));
        textOrginalMoney.setText(String.format(Locale.getDefault(),
                "原价：¥ %.2f", vo.getOrginalMoney()));
        // Adds strike-through to the paint flags, which crosses out the original price.
        textOrginalMoney.setPaintFlags(textOrginalMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Prices use two decimals; for example, 99.5 is shown as "¥ 99.50".
        textDiscountMoney.setText(String.format(Locale.getDefault(), "¥ %.2f", vo.getDiscountMoney()));
    }

    @Override
    public void updateDetail(DistributionVO distributionVO) {
        this.distributionVO = distributionVO;
        updateBaseInfo(distributionVO);
        // 简介
        if (introFragment != null) {
            introFragment.showRichText(distributionVO.getDescription());
        }
        // 班级列表
        if (classesFragment != null) {
            classesFragment.setClassesData(distributionVO.getClassesList());
        }
        // Only the exact string "1" counts as enrolled; any other value shows the sign-up label
        // and clears isOrder.
        if (distributionVO.getIsOrder().equals("1")) {
            buttonBuy.setText("开始学习");
            isOrder = true;
        } else {
            buttonBuy.setText("我要报名");
            isOrder = false;
        }
    }

    /**
     * 初始化头部图片
     *
     * @param vo vo
     */
    private void initStickTopView(DistributionVO vo) {
        // The header keeps a 750:340 width-to-height ratio. Multiplying before dividing keeps
        // integer precision: a width of 1080 gives 1080*340/750 = 489. On KitKat and later the
        // status bar height is added (for example, 489 + 63 = 552), so the image still shows at
        // full height beneath it.
        int screenWidth = DensityUtils.getScreenWidth(mContext);
        ViewGroup.LayoutParams params = collapsingToolbar.getLayoutParams();
        params.width = screenWidth;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params.height = screenWidth * 340 / 750 + DensityUtils.getStatusBarHeight(mContext);
        } else {
            params.height = screenWidth * 340 / 750;
        }
        collapsingToolbar.setLayoutParams(params);
        ImageLoader.getInstance().displayImage(imageCover, UrlUtils.getFullUrl(vo.getCover()));
    }
}
