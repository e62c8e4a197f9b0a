/*
 * Shows the followed modules as one horizontally paged strip with page indicator dots.
 * onBindViewHolder passes the ModuleList's modules to bindModules. bindModules hides the row when
 * there are none; otherwise it rebuilds one dot per page of four and hands the list to a
 * BaseQuickAdapter. The PagerGridLayoutManager reports page changes back to the holder, which
 * recolours the dots and hides them when there is at most one page. Tapping a module opens its
 * theme list, and the edit text opens module selection.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.Module;
import com.zaldaza.cloudclass.model.ModuleList;
import com.zaldaza.cloudclass.ui.community.ModuleSelectActivity;
import com.zaldaza.cloudclass.ui.community.ThemeListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HorizontalModuleViewProvider extends ItemViewBinder<ModuleList, HorizontalModuleViewProvider.ViewHolder> {

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View root = inflater.inflate(R.layout.item_horizontal_module, parent, false);
		return new ViewHolder(root);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ModuleList item) {
		holder.bindModules(item.getModuleList());
	}

	static class ViewHolder extends RecyclerView.ViewHolder implements PagerGridLayoutManager.PageListener {

		@BindView(R.id.recyclerView)
		RecyclerView recyclerView;
		@BindView(R.id.textModulesNum)
		TextView textModulesNum;
		@BindView(R.id.text_modules_edit)
		TextView textModulesEdit;
		@BindView(R.id.layout_points)
		ViewGroup layoutPoints;

		/**
		 * Dots in page order, rebuilt by setupIndicators; in indicatorResIds, index 0 is the
		 * unselected dot and index 1 the selected one.
		 */
		private ArrayList<ImageView> indicators = new ArrayList<>();
		private int[] indicatorResIds = {R.drawable.indicator_drawable_unselected, R.drawable.indicator_drawable};
		private int[] randomIconResIds = {R.drawable.ic_class_random1, R.drawable.ic_class_random2, R.drawable.ic_class_random3};

		BaseQuickAdapter<Module,BaseViewHolder> moduleAdapter;

		PagerGridLayoutManager layoutManager;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			textModulesEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 管理模块
					ModuleSelectActivity.start(itemView.getContext());
				}
			});

			// 1 行 4 列，横向分页
			layoutManager = new PagerGridLayoutManager(1, 4, PagerGridLayoutManager.HORIZONTAL);
			layoutManager.setPageListener(this);
			recyclerView.setLayoutManager(layoutManager);
			// The snap helper aligns scrolling to the pages of the 1 × 4 grid.
			new PagerGridSnapHelper().attachToRecyclerView(recyclerView);

			moduleAdapter = new BaseQuickAdapter<Module,BaseViewHolder>(R.layout.item_community_module) {
				@Override
				protected void convert(BaseViewHolder helper, Module item) {
					// 按位置轮流设置模块图标
					item.setIconResId(randomIconResIds[helper.getAdapterPosition() % randomIconResIds.length]);
					helper.setImageResource(R.id.image_content, item.getIconResId());
					helper.setText(R.id.text_desc, item.getName());
				}
			};
			// Reads the adapter's current item at the clicked position, so it follows data later
			// set by setNewData.
			moduleAdapter.setOnItemClickListener((adapter, view, position) -> ThemeListActivity.start(itemView.getContext(), moduleAdapter.getItem(position)));
			recyclerView.setAdapter(moduleAdapter);
		}

		@Override
		public void onPageSelect(int position) {
			// Marks the dot at position as selected and every other dot as unselected; position
			// must index an existing dot.
			for (int i = 0; i < indicators.size(); i++) {
				indicators.get(position).setImageResource(indicatorResIds[1]);
				if (position != i) {
					indicators.get(i).setImageResource(indicatorResIds[0]);
				}
			}
		}

		@Override
		public void onPageSizeChanged(int pageCount) {
			// With a single page, or none, the dot row is hidden entirely.
			if (pageCount > 1) {
				layoutPoints.setVisibility(View.VISIBLE);
			} else {
				layoutPoints.setVisibility(View.GONE);
			}
		}

		public void bindModules(List<Module> moduleList) {
			// A null or empty list hides the whole row and returns before touching the dots or the
			// adapter, leaving their old contents in place.
			if (moduleList == null || moduleList.size() == 0) {
				itemView.setVisibility(View.GONE);
				return;
			}
			itemView.setVisibility(View.VISIBLE);

			int m = moduleList.size();
			// Rounds up to whole pages of four, matching the 1 × 4 grid: 9 modules give 9 / 4 + 1
			// = 3 dots, and 8 give 2.
			setupIndicators(m % 4 > 0 ? m / 4 + 1 : m / 4);
			textModulesNum.setText("我的关注(" + moduleList.size() + ")");
			moduleAdapter.setNewData(moduleList);
		}

		/**
		 * 设置指示点
		 *
		 * @param count 指示点个数
		 */
		public void setupIndicators(int count) {
			// Old dots are removed from both the layout and the list, so each rebind starts from
			// exactly count new dots.
			layoutPoints.removeAllViews();
			indicators.clear();
			for (int i = 0; i < count; i++) {
				ImageView imageView = new ImageView(itemView.getContext());
				// Padding is in pixels, 5 on each side.
				imageView.setPadding(5, 0, 5, 0);
				imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				// The first dot starts as the current page, using the same resource that onPageSelect
				// gives the selected position.
				if (indicators.isEmpty()) {
					imageView.setImageResource(indicatorResIds[1]);
				} else {
					imageView.setImageResource(indicatorResIds[0]);
				}
				indicators.add(imageView);
				layoutPoints.addView(imageView);
			}
		}
	}

}
