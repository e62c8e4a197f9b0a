/*
 * Shows one attachment as a header row with its name and a large image taken from the app config,
 * and hides the exam-type and time texts. Each holder keeps the last bound Attach. A tap on the
 * row opens it: image URLs in a gallery, anything else in a file viewer.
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

import com.zaldaza.android.base.CommonGalleryActivity;
import com.zaldaza.android.model.Attach;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ui.base.X5FileActivity;
import com.zaldaza.cloudclass.UrlUtils;

import java.util.Collections;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class InClassAttachHeadViewProvider extends ItemViewBinder<Attach, InClassAttachHeadViewProvider.ViewHolder> {

	/**
	 * Read once in the constructor; the "attachBig" entry is cast to String on each bind.
	 */
	private final Map<String, Object> appConfig;

	public InClassAttachHeadViewProvider() {
		appConfig = App.me().getConfigMap();
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View root = inflater.inflate(R.layout.item_resource_head, parent, false);
		return new ViewHolder(root);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Attach item) {
		// openAttach reads this field when the row is tapped, so it must be set here before the
		// row can be clicked.
		holder.attach = item;
		holder.textExamType.setVisibility(View.GONE);
		holder.textTime.setVisibility(View.GONE);
		holder.textTitle.setText(item.getName());
		// Every attachment gets the same configured image whatever its type, with ic_attach_head
		// passed alongside.
		String url1 = (String) appConfig.get("attachBig");
		ImageLoader.getInstance().displayImage(holder.imageResourseHead, url1,R.drawable.ic_attach_head);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		private Attach attach;

		@BindView(R.id.text_title)
		TextView textTitle;
		@BindView(R.id.text_exam_type)
		TextView textExamType;
		@BindView(R.id.text_time)
		TextView textTime;
		@BindView(R.id.image_resourse_head)
		ImageView imageResourseHead;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(v -> openAttach(itemView, v));
		}

		private void openAttach(View itemView, View v) {
			// Images open in the gallery as a one-item list starting at index 0, with the URL as
			// stored. Anything else goes to X5FileActivity through UrlUtils.toFullUrl.
			if (UrlUtils.isImage(attach.getUrl())) {
				CommonGalleryActivity.start(itemView.getContext(), Collections.singletonList(attach.getUrl()), 0);
			} else {
				X5FileActivity.start(itemView.getContext(), attach.getName(), UrlUtils.toFullUrl(attach.getUrl()));
			}
		}
	}
}
