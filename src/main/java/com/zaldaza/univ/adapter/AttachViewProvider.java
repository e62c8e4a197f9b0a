/*
 * Shows attachment entries as rows in a multi-type list. onCreateViewHolder inflates the shared
 * ebook row layout and wraps it in a holder. onBindViewHolder sets a fixed attachment icon and the
 * attachment's name. Tapping a row opens nothing: it shows a message telling the user to download
 * the attachment from the platform's PC client.
 */
package com.zaldaza.univ.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.Attach;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

public class AttachViewProvider extends ItemViewBinder<Attach, AttachViewProvider.ViewHolder> {

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Attach ebook) {
		// The icon is the same for every attachment; only the title depends on the bound item.
		viewHolder.imageIcon.setImageResource(R.drawable.ic_attach);
		viewHolder.textTitle.setText(ebook.getName());
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View root = inflater.inflate(R.layout.item_resource_ebook, parent, false);
		return new ViewHolder(root);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.image_icon)
		ImageView imageIcon;
		@BindView(R.id.text_title)
		TextView textTitle;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The listener is set once per holder and never reads the bound item, so a recycled
			// holder needs no new click handling. The message text joins AppConfig.PLATFORM_NAME
			// into a fixed sentence.
			itemView.setOnClickListener(v -> DialogUtils.showMessage(v.getContext(), "请前往" + AppConfig.PLATFORM_NAME + "PC端下载该附件。"));
		}
	}
}
