/*
 * Keeps a grid of up to nine image paths, showing one cell per path plus a trailing "add" cell
 * while fewer than nine are held. Tapping "add" opens ImagePicker for the remaining count if
 * camera and storage permissions are granted, and otherwise requests them. Tapping an image opens
 * it in CommonGalleryActivity, and tapping its delete button explodes the cell, then removes the
 * path 200 ms later and posts the new list as "pic_list". EventCenter "pic_select" events replace
 * the whole list, and "images_compl" events empty it, each followed by a grid refresh. Each cell's
 * topic_image_url tag holds its path or "add", and both the click handler and the image loader
 * read it.
 */
package com.zaldaza.cloudclass.ui.community;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.base.CommonGalleryActivity;
import com.zaldaza.android.observer.IObserver;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.zaldaza.cloudclass.DensityUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.widget.explosionfield.ExplosionField;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.ImagePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddPicFragment extends BaseFragment implements IObserver {

	@BindView(R.id.noScrollGridView)
	GridView gridView;

	private AddPicFragment.ImageGridAdapter adapter;
	private int itemSize = 0;
	private ExplosionField explosionField;
	private List<String> imagePaths;
	/**
	 * Limit on held paths; getCount and the "add" cell test in getView both depend on it.
	 */
	private final int maxCount = 9;
	/**
	 * All three are requested in one call when any of the checked permissions is not granted.
	 */
	private static String permissions[] = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	private static final int permissionRequestCode = 1;

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_add_photos;
	}

	@Override
	protected void initView(Context context) {
		this.itemSize = DensityUtils.dp2px(this.context, 100);
		// Starts empty, so the grid first shows only the "add" cell.
		imagePaths = new ArrayList<>();
		// Attached to the host activity so the explosion can be drawn over the grid cell being
		// deleted.
		explosionField = ExplosionField.attach(activity);
		adapter = new ImageGridAdapter();
		gridView.setBackgroundColor(Color.WHITE);
		gridView.setVerticalScrollBarEnabled(false);
		gridView.setAdapter(adapter);
	}

	@Override
	protected void processExtraData(Bundle bundle) {

	}

	@Override
	protected void lazyLoad(Context context) {

	}

	private class ImageGridAdapter extends BaseAdapter implements View.OnClickListener {
		LayoutInflater inflater;

		public ImageGridAdapter() {
			super();
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Example: 3 paths give 4 cells (3 images plus "add"), and 9 paths give exactly 9 with
			// no "add" cell.
			if (imagePaths == null)
				return 1;
			else if (imagePaths.size() == maxCount)
				return maxCount;
			else
				return imagePaths.size() + 1;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = this.inflater.inflate(R.layout.item_imageview_holder, null);
				viewHolder.deleteButton = convertView.findViewById(R.id.ivDelete);
				viewHolder.imageView = convertView.findViewById(R.id.ivImage);
				// Listeners are attached once per inflated cell; which path a tap refers to comes
				// from the tag set on each bind.
				viewHolder.imageView.setOnClickListener(this);
				viewHolder.deleteButton.setOnClickListener(this);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Restores full size and opacity in case a recycled cell was left scaled or faded.
			convertView.setScaleX(1);
			convertView.setScaleY(1);
			convertView.setAlpha(1f);

			// Only the trailing cell has this index, because with nine paths getCount stops at
			// nine.
			if (position == imagePaths.size()) {
				// trailing "add" cell, shown only while below the limit
				if (position < maxCount) {
					viewHolder.deleteButton.setVisibility(View.INVISIBLE);
					// The "add" tag makes onClick open the picker rather than the gallery.
					viewHolder.imageView.setTag(R.id.topic_image_url, "add");
					viewHolder.imageView.setImageResource(R.drawable.ic_add_gray);
					viewHolder.imageView.setOnClickListener(this);
				}
			} else {
				final String path = imagePaths.get(position);
				viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// The path is tagged before loading starts, so the callback below can detect that
				// the view was rebound to another path.
				viewHolder.imageView.setTag(R.id.topic_image_url, path);
				viewHolder.deleteButton.setVisibility(View.VISIBLE);
				viewHolder.deleteButton.setTag(R.id.topic_image_url, path);
				final ImageView imageView = viewHolder.imageView;
				// Loads the path as a bitmap at a requested size of 250 by 250 pixels.
				Glide.with(context)
						.asBitmap()
						.load(path)
						.into(new SimpleTarget<Bitmap>(250, 250) {
							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transi) {
								// skip results for a recycled view that now shows another path
								if (path.equals(imageView.getTag(R.id.topic_image_url))) {
									imageView.setImageBitmap(resource);
								}
							}
						});
			}

			return convertView;
		}

		@Override
		public void onClick(View v) {
			// Image and delete views share this tag key, holding either a path or "add".
			final String tag = (String) v.getTag(R.id.topic_image_url);
			switch (v.getId()) {
				case R.id.ivImage:
					if ("add".equals(tag)) {
						// Example: with 4 paths held, the picker allows 5 more.
						int maxSelectCount = 9 - imagePaths.size();
						if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
								&& ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
								&& ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
							ImagePicker.pickImages(getActivity(), maxSelectCount);
						} else {
							ActivityCompat.requestPermissions(getActivity(), permissions, permissionRequestCode);
						}
					} else {
						// Opens the gallery with just this one path, starting at index 0.
						CommonGalleryActivity.start(context, Arrays.asList(tag), 0);
					}

					break;
				case R.id.ivDelete:
					// The parent is the whole cell, so the entire cell explodes, not only the
					// button.
					deleteImage((View) v.getParent(), tag);
					break;
			}
		}

		class ViewHolder {
			ImageView imageView, deleteButton;
		}
	}

	private void deleteImage(View view, String path) {
		// The index is checked now and looked up again by the delayed removal 200 ms later.
		int index = indexOfPath(this.imagePaths, path);
		if (index == -1) {
			// Shown when the path is empty or no longer in the list.
			ToastUtils.show(this.context, "删除图片出错了", ToastUtils.ERROR);
		} else {
			explosionField.explodeView(view);
			// remove after the explosion animation has started
			getMessageHandler().postDelayed(() -> {
				// Looked up again because within the delay a "pic_select" event may have replaced
				// the list or "images_compl" may have cleared it; if the path is gone, nothing is
				// removed.
				int current = indexOfPath(this.imagePaths, path);
				if (current != -1) {
					this.removeImageAt(current);
				}
			}, 200);
		}
	}

	/**
	 * Linear scan that returns the first match, so with duplicate paths the earliest one is
	 * removed.
	 */
	private int indexOfPath(List<String> imagePaths, String path) {
		if (imagePaths != null && !StringUtils.isEmpty(path) && imagePaths.size() != 0) {
			for (int i = 0; i < imagePaths.size(); ++i) {
				if (path.equals(imagePaths.get(i))) {
					return i;
				}
			}
		}

		return -1;
	}

	private void removeImageAt(int index) {
		this.imagePaths.remove(index);
		// The posted object is the same list this fragment keeps changing, so receivers see later
		// edits too.
		EventCenter.getInstance().post("pic_list", this.imagePaths);
		((BaseAdapter) this.gridView.getAdapter()).notifyDataSetChanged();
	}

	@Override
	protected void unRegisterNotification() {
		super.unRegisterNotification();
		// Mirrors registerNotification, so both event names stop reaching this fragment.
		EventCenter.getInstance().unregister("images_compl", this);
		EventCenter.getInstance().unregister("pic_select", this);
	}

	@Override
	public void notification(String what, Object object) {
		switch (what) {
			case "pic_select":
				// Keeps the posted list object itself, so later deletes and clears change the
				// sender's list as well; a non-List payload throws ClassCastException.
				imagePaths = (List<String>) object;
				adapter.notifyDataSetChanged();
				// Scrolling to the cell count moves the grid to its last cell, which is the "add"
				// cell when fewer than nine are held.
				gridView.smoothScrollToPosition(adapter.getCount());
				break;
			case "images_compl":
				if(imagePaths!=null) {
					// Cleared in place rather than replaced, so holders of the same list see it
					// empty.
					imagePaths.clear();
					((BaseAdapter) this.gridView.getAdapter()).notifyDataSetChanged();
					gridView.smoothScrollToPosition(adapter.getCount());
				}
				break;
		}
	}

	@Override
	protected void registerNotification() {
		super.registerNotification();
		EventCenter.getInstance().register("pic_select", this);
		EventCenter.getInstance().register("images_compl", this);
	}

	public boolean hasImages() {
		// False both when no list exists and when it is empty.
		return this.imagePaths != null && this.imagePaths.size() > 0;
	}
}
