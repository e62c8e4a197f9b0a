/*
 * Shows the finance tools home screen. initView fills a three-column grid with four tool entries,
 * each with a title and an icon, and adds a thin horizontal divider. Item clicks go to
 * onToolItemClick, which opens the matching calculator screen by comparing the tapped item's title
 * text.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.SettingItemAdapter;
import com.zaldaza.cloudclass.model.vo.SettingItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 *
 */

public class MainToolsActivity extends BaseActivity {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	@Override
	protected String getViewTitle() {
		return "财务工具";
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_main_tools;
	}

	@Override
	protected void initView() {
		// With three columns, the four entries take two rows: three on the first row and one on
		// the second.
		recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
		// 适配器设置
		SettingItemAdapter toolAdapter = new SettingItemAdapter();
		List<SettingItem> settingList = new ArrayList<>();
		settingList.add(new SettingItem("个税计算", "", R.drawable.ic_individual_tax));
		settingList.add(new SettingItem("印花税计算", "", R.drawable.ic_stamp_duty));
		settingList.add(new SettingItem("滞纳金计算", "", R.drawable.ic_late_fee));
		settingList.add(new SettingItem("人民币大小写", "", R.drawable.ic_caps_look));
		toolAdapter.setNewData(settingList);
		recyclerView.setAdapter(toolAdapter);

		// The divider height is 0.5dp, converted to pixels for the current screen density.
		RecyclerView.ItemDecoration dividerDecoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mContext)
				.size(DensityUtils.dp2px(mContext, 0.5f))
				.color(Color.parseColor("#e6e6e6"))
				.build();
		recyclerView.addItemDecoration(dividerDecoration);

		// 条目点击监听
		toolAdapter.setOnItemClickListener((adapter, view, position) ->
				onToolItemClick(toolAdapter, adapter, view, position));
	}

	/**
	 * 条目点击
	 */
	private void onToolItemClick(SettingItemAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
		// Dispatch is on the exact title string, so a title changed in initView needs the same
		// change here; a title with no matching case does nothing.
		switch (adapter.getItem(position).title) {
			case "个税计算":
				IndividualTaxCalcActivity.start(mContext);
				break;
			case "印花税计算":
				StampDutyCalcActivity.start(mContext);
				break;
			case "滞纳金计算":
				LateFeeActivity.start(mContext);
				break;
			case "人民币大小写":
				MoneyCapsLookActivity.start(mContext);
				break;
			case "发票查询":
				InvoiceInquiryActivity.start(mContext);
				break;
			case "会计科目汇编":
				SubjectCollectionActivity.start(mContext);
				break;
			default:
				break;
		}
	}

	@Override
	protected void processExtraData(@NonNull Bundle extraData) {

	}

	@Override
	protected void doBusiness() {

	}

	@Override
	protected String getPageTag() {
		return "工具-首页";
	}

	public static void start(Context context) {
		// Launches with no extras.
		Intent starter = new Intent(context, MainToolsActivity.class);
		context.startActivity(starter);
	}
}
