/*
 * Builds a composer panel that gathers text, up to nine photos and one voice recording, then hands
 * them to a host through PanelCallback. initView inflates the layout, builds a PhotoManager page
 * and a VoiceManager page, puts them in a ViewPager at indices 0 and 1, and then wires keyboard,
 * panel and page-change handling in attachKeyboard. The photo list and the voice path kept by the
 * two managers are the shared state: isShowTip reads them to toggle the two tip icons, and
 * judgeEnablePublish reads them to decide whether the commit button may call requestSend. The
 * context passed to the constructors must be an Activity, since initView casts it.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.zaldaza.android.base.CommonGalleryActivity;
import com.zaldaza.cloudclass.widget.explosionfield.ExplosionField;
import com.zaldaza.cloudclass.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaldaza.cloudclass.FileUtils;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.KeyboardHelper;
import com.zaldaza.cloudclass.widget.RecordButton.RecordButton;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.AudioRecorder;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 包含文字，图片，语音
 *
 */
public class MediaInputPanelLayout extends FrameLayout {


    /**
     * Page 1 of the pager; holds the recorded file path and duration read by getVoice, isShowTip
     * and judgeEnablePublish.
     */
    private VoiceManager voiceManager;
    /**
     * Page 0 of the pager; holds the photo list that getImages returns and the add-photo grid
     * shows.
     */
    private PhotoManager photoManager;

    /**
     * May stay null; sendContent, the keyboard listener and the add-photo action all check it
     * before calling.
     */
    PanelCallback onCallBackListener;

    private LinearLayout llInput;
    private ImageView ivImgTip;
    private ImageView ivVoiceTip;
    private View container;
    private EditText etInput;
    private Button btCommit;
    /**
     * The panel area that KeyboardUtil and KeyboardHelper switch against the soft keyboard; it is
     * hidden whenever the keyboard shows.
     */
    KPSwitchPanelLinearLayout mPanelRoot;
    private ViewPager viewPager;
    /**
     * Panel trigger passed to KeyboardHelper.attach; a switch from this view selects page 0, and a
     * switch from any other trigger selects page 1.
     */
    RelativeLayout rlAddPhoto;
    RelativeLayout rlAddVoice;
    /**
     * Set only through setExplosionField; while it is null, photo deletes and voice discards
     * happen without the explode call.
     */
    private ExplosionField mExplosionField;

    /**
     * All three constructors call initView, so the same view tree and listeners are built however
     * the view is created.
     */
    public MediaInputPanelLayout(Context context) {
        super(context);
        initView(context);
    }

    public MediaInputPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaInputPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Does nothing at all without a listener. With one, it sends only if judgeEnablePublish finds
     * text, a photo or a voice path, and shows a warning toast otherwise.
     */
    private void sendContent(Context context, View view) {
        if (onCallBackListener != null) {
            if (judgeEnablePublish()) {
                // The photo list is the manager's own list, not a copy. The voice argument is null
                // when getVoice2 finds no path or a duration of zero or less.
                onCallBackListener.requestSend(photoManager.getPhotos(), voiceManager.getVoice2(), etInput.getText().toString());
            } else {
                ToastUtils.show(context, "发表内容不能为空", ToastUtils.WARNING);
            }
        }
    }

    /**
     * Wires three listeners: keyboard visibility from KeyboardUtil, page changes on the pager, and
     * the panel/keyboard switch from KeyboardHelper for the two trigger views.
     */
    private void attachKeyboard(Activity activity) {

        KeyboardUtil.attach(activity, mPanelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                // When the keyboard appears, the input row and container are shown and the panel
                // root is hidden, so only the keyboard sits below the input.
                if (isShowing) {
                    if (onCallBackListener != null)
                        onCallBackListener.onPanelShowing();
                    container.setVisibility(View.VISIBLE);
                    llInput.setVisibility(View.VISIBLE);
                    mPanelRoot.setVisibility(GONE);
                    isShowTip();
                } else {
                    // A keyboard hide while the panel is visible is a switch to the panel, so the
                    // input row stays. Only a hide with no panel counts as closing and hides the
                    // input row.
                    if (mPanelRoot.getVisibility() != View.VISIBLE) {
                        if (onCallBackListener != null)
                            onCallBackListener.onPanelHide();
                        llInput.setVisibility(View.GONE);
                        isShowTip();
                    }
                }
            }

        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // isShowTip first sets both tips from the data, then the tip for the page now on
                // screen is hidden. For example, on page 0 with photos present, ivImgTip ends
                // invisible while ivVoiceTip follows hasVoice.
                isShowTip();
                if (position == 0) {
                    ivImgTip.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    ivVoiceTip.setVisibility(View.INVISIBLE);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // switchToPanel true means the panel replaces the keyboard, so the text field gives up
        // focus. Page changes below run only when the target page is not already current, and they
        // are posted with a 100 ms delay.
        KeyboardHelper.attach(mPanelRoot, etInput, new KeyboardHelper.PanelSwitchListener() {
            @Override
            public void onSwitch(View v, boolean switchToPanel) {

                if (switchToPanel) {
                    etInput.clearFocus();
                }
                if (v == rlAddPhoto) {
                    if (viewPager.getCurrentItem() != 0) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // When opening the photo page, its own tip is hidden and the voice
                                // tip shows only if a recording exists.
                                ivImgTip.setVisibility(View.INVISIBLE);
                                if (voiceManager != null && voiceManager.hasVoice()) {
                                    ivVoiceTip.setVisibility(View.VISIBLE);
                                } else {
                                    ivVoiceTip.setVisibility(View.INVISIBLE);
                                }
                                viewPager.setCurrentItem(0);
                            }
                        }, 100);

                    }
                } else {
                    if (viewPager.getCurrentItem() != 1) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Mirror of the photo case: the voice tip is hidden and the image
                                // tip shows only if photos exist.
                                ivVoiceTip.setVisibility(View.INVISIBLE);
                                if (photoManager != null && photoManager.hasPhotos()) {
                                    ivImgTip.setVisibility(View.VISIBLE);
                                } else {
                                    ivImgTip.setVisibility(View.INVISIBLE);
                                }
                                viewPager.setCurrentItem(1);
                            }
                        }, 100);
                    }
                }

            }
        }, rlAddPhoto, rlAddVoice);

    }

    private void initView(final Context context) {

        // Throws ClassCastException if the view is created with a non-Activity context, for
        // example an application context.
        final Activity activity = (Activity) context;
        ExplosionField.attach(activity);
        container = LayoutInflater.from(context).inflate(R.layout.view_input_panel, null);
        llInput = container.findViewById(R.id.llInput);
        etInput = container.findViewById(R.id.etInput);
        ivImgTip = container.findViewById(R.id.ivImgTip);
        ivVoiceTip = container.findViewById(R.id.ivVoiceTip);
        viewPager = container.findViewById(R.id.viewPager);
        mPanelRoot = container.findViewById(R.id.panel_root);
        rlAddPhoto = container.findViewById(R.id.rlAddPhoto);
        rlAddVoice = container.findViewById(R.id.rlAddVoice);
        btCommit = container.findViewById(R.id.btCommit);
        btCommit.setOnClickListener(view -> {
            sendContent(context, view);
        });
        // The managers are created after the container is added, and their root views are listed
        // in photo-then-voice order. That order fixes the page indices 0 and 1 that attachKeyboard
        // relies on.
        addView(container);
        photoManager = new PhotoManager(context);
        voiceManager = new VoiceManager(context);

        List<View> views = new ArrayList<>();
        views.add(photoManager.getRootView());
        views.add(voiceManager.getRootView());
        viewPager.setAdapter(new ViewPagerAdapter(views));
        // Called last because its listeners use etInput, viewPager and both managers, which must
        // already exist.
        attachKeyboard(activity);

    }


    /**
     * Resets all three inputs: the text, the voice (its file is deleted) and the photos. It then
     * refreshes the tip icons to match the empty state.
     */
    public void clearData() {
        etInput.setText("");
        voiceManager.clear();
        photoManager.clear();
        isShowTip();
    }

    /**
     * Dismiss keyboard and panel
     *
     * @return true if it was showing before being dismiss called, false otherwise
     */
    public boolean dismiss() {

        // A GONE input row means the panel is already closed, so the method returns false and
        // changes nothing.
        if (llInput.getVisibility() == GONE) {
            return false;
        }
        hidePanelAndKeyboard();
        container.setVisibility(GONE);
        mPanelRoot.setVisibility(GONE);
        llInput.setVisibility(GONE);
        if (onCallBackListener != null) {
            // onPanelHide is delivered 200 ms after the views are hidden rather than at once.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    onCallBackListener.onPanelHide();
                }
            }, 200);
        }
        return true;
    }


    /**
     * Returns the manager's live list, so later adds, deletes or clearData show through it.
     */
    public List<String> getImages() {
        return photoManager.getPhotos();
    }

    public String getTextContent() {
        return etInput.getText().toString();
    }

    /**
     * May return null; see getVoice2 for when.
     */
    public VoiceData getVoice() {
        return voiceManager.getVoice2();
    }

    public void hidePanelAndKeyboard() {
        KeyboardHelper.hidePanelAndKeyboard(mPanelRoot);
    }

    /**
     * Returns true when there is non-empty text, a voice path or at least one photo, and sets each
     * tip to VISIBLE or INVISIBLE from its data. Example: text "hi" with no voice and no photos
     * returns true and leaves both tips invisible.
     */
    public boolean isShowTip() {
        boolean enable = !TextUtils.isEmpty(etInput.getText().toString());
        if (voiceManager.hasVoice()) {
            enable = true;
            ivVoiceTip.setVisibility(View.VISIBLE);
        } else {
            ivVoiceTip.setVisibility(View.INVISIBLE);
        }
        if (photoManager != null && photoManager.hasPhotos()) {
            enable = true;
            ivImgTip.setVisibility(View.VISIBLE);
        } else {
            ivImgTip.setVisibility(View.INVISIBLE);
        }
        return enable;
    }

    /**
     * Same decision as isShowTip without touching any view. Text made only of spaces counts as
     * content, because TextUtils.isEmpty checks only for null or zero length.
     */
    public boolean judgeEnablePublish() {
        boolean enable = voiceManager.hasVoice();
        enable = photoManager.hasPhotos() ? true : enable;
        enable = !TextUtils.isEmpty(etInput.getText().toString()) ? true : enable;
        return enable;
    }

    /**
     * Appends in the order given. Nothing here limits the count; the nine-photo limit is only
     * passed to the host as the selectCount of requestAddPhoto.
     */
    public void onImagesResult(List<String> uris) {
        photoManager.addPhotos(uris);
    }


    public void setExplosionField(ExplosionField explosionField) {
        mExplosionField = explosionField;
    }


    public void setOnCallBackListener(PanelCallback listener) {
        onCallBackListener = listener;
    }

    /**
     * Puts the prompt in as a hint rather than as text, so judgeEnablePublish still sees the field
     * as empty.
     */
    public void showEditPanel(String prompt) {
        etInput.setHint(prompt);
        etInput.requestFocus();
        KeyboardUtil.showKeyboard(etInput);
    }

    /**
     * getVoice2 fills only filePath and duration, so label keeps its empty default from this
     * constructor.
     */
    public static class VoiceData {
        public String label;
        public String filePath;
        public int duration;

        public VoiceData() {
            label = "";
            filePath = "";
        }
    }

    /**
     * requestSend is reached only through the commit button after judgeEnablePublish passes;
     * requestAddPhoto carries the remaining slot count, and the host returns picks through
     * onImagesResult.
     */
    public interface PanelCallback {
        /**
         * 可以弹出面板
         */
        void onPanelShowing();

        /**
         * 发送内容
         *
         * @param images 图片路径
         * @param voice  音频文件
         * @param text   文字内容
         */
        void requestSend(List<String> images, VoiceData voice, String text);

        /**
         * 请求添加图片
         *
         * @param selectCount 可选择图片的数量
         */
        void requestAddPhoto(int selectCount);

        /**
         * 隐藏面板
         */
        void onPanelHide();
    }


    /*===========================添加图片================================*/
    private final class PhotoManager {
        /**
         * Grid position i shows photos.get(i); the cell at position photos.size(), when present,
         * is the add cell.
         */
        private List<String> photos;
        private GridView gridView;
        private PhotoGridAdapter adapter;
        private Context context;
        private View rootView;
        /**
         * Cap on photos: the add cell disappears and the add request's slot count reaches zero at
         * this size.
         */
        private final int maxCount = 9;
        private int itemSize = 0;

        /**
         * rootView must be inflated before bindViews, which looks up the grid inside it.
         */
        public PhotoManager(Context context) {
            this.context = context;
            rootView = createRootView();
            bindViews(rootView);
        }

        private void deletePhoto(View view, String imageUrl) {
            // The photo is looked up now and again when it is removed 200 ms later. This leaves time
            // for the explosion on the cell before the list shrinks. With duplicate URLs, the first
            // match is removed.
            final int index = indexOfPhoto(photos, imageUrl);
            if (index == -1) {
                Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // The cell passed in is the parent of the delete button, so the whole cell is
            // exploded, not just the icon.
            if (mExplosionField != null)
                mExplosionField.explodeView(view);
            // getHandler() needs the view to be attached to a window; on a detached view it
            // returns null.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int current = indexOfPhoto(photos, imageUrl);
                    if (current == -1) {
                        return;
                    }
                    photos.remove(current);
                    ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
                    // Scrolls to the last grid position, which is the add cell when fewer than
                    // nine photos remain.
                    gridView.smoothScrollToPosition(adapter.getCount());
                }
            }, 200L);
        }

        /**
         * Linear scan using String.equals. It returns the first match, and -1 for a null or empty
         * list or an empty url.
         */
        private int indexOfPhoto(List<String> dataSource, String url) {
            if (dataSource == null || TextUtils.isEmpty(url) || dataSource.size() == 0)
                return -1;

            for (int i = 0; i < dataSource.size(); i++) {
                String data = dataSource.get(i);
                if (url.equals(data))
                    return i;

            }
            return -1;
        }


        private View createRootView() {
            return LayoutInflater.from(context).inflate(R.layout.fragment_add_photos, null);
        }

        private void bindViews(View view) {
            // Cell size of 100 dp converted to pixels for the device density.
            itemSize = DensityUtils.dpToPx(context, 100);
            photos = new ArrayList<>();
            gridView = view.findViewById(R.id.noScrollGridView);
            adapter = new PhotoGridAdapter();
            gridView.setAdapter(adapter);
        }

        /**
         * Leaves the list object in place, so references from getImages see it become empty.
         */
        public void clear() {
            if (photos != null) {
                photos.clear();
                adapter.notifyDataSetChanged();
            }
        }

        public List<String> getPhotos() {
            return photos;
        }

        public View getRootView() {
            return rootView;
        }

        public boolean hasPhotos() {
            return photos != null && photos.size() > 0;
        }

        /**
         * Refreshes the grid and scrolls to its end so the newest images and the add cell come
         * into view.
         */
        public void addPhotos(List<String> uris) {
            if (photos == null) {
                photos = new ArrayList<>();
            }
            photos.addAll(uris);
            adapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(adapter.getCount());
        }

        /**
         * 相册gridview
         */
        private final class PhotoGridAdapter extends BaseAdapter {
            LayoutInflater inflater;
            /**
             * typeAdd handles taps on the image view, both the add cell and photo previews;
             * typeDelete handles taps on the delete icon.
             */
            private final int typeAdd = 1;
            private final int typeDelete = 2;

            public PhotoGridAdapter() {
                inflater = LayoutInflater.from(context);
            }

            /**
             * The URL is read from the tapped view's tag at click time, so listeners set once per
             * recycled cell still act on the photo it shows now. The tag "add" marks the add cell.
             */
            public void onItemAction(View view, int action) {
                String imageUrl = ((String) view.getTag(R.id.topic_image_url));
                switch (action) {
                    case typeAdd:
                        if ("add".equals(imageUrl)) {
                            if (onCallBackListener != null)
                                onCallBackListener.requestAddPhoto(maxCount - photos.size());
                        } else {
                            // Opens the gallery with just this one image, at index 0.
                            CommonGalleryActivity.start(context, Arrays.asList(imageUrl), 0);
                        }
                        break;
                    case typeDelete:
                        deletePhoto((View) view.getParent(), imageUrl);
                        break;
                }
            }


            /**
             * Photo count plus one for the add cell, except when full. Examples: 0 photos gives 1
             * (add cell only), 4 gives 5, and 9 gives 9 with no add cell.
             */
            @Override
            public int getCount() {
                if (photos == null)
                    return 1;
                if (photos.size() == maxCount) {
                    return maxCount;
                } else {
                    return photos.size() + 1;
                }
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
            public View getView(int position, View convertView, ViewGroup arg2) {
                final PhotoViewHolder holder;

                // A new cell gets its holder and click listeners once; recycled cells reuse them
                // through the view tag.
                if (convertView == null) {
                    holder = new PhotoViewHolder();
                    convertView = inflater.inflate(R.layout.item_imageview_holder, null);
                    holder.deleteButton = convertView.findViewById(R.id.ivDelete);
                    holder.imageView = convertView.findViewById(R.id.ivImage);
                    holder.imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemAction(v, typeAdd);
                        }
                    });
                    holder.deleteButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemAction(v, typeDelete);
                        }
                    });
                    convertView.setTag(holder);
                } else {
                    holder = (PhotoViewHolder) convertView.getTag();
                }
                // Restores full scale and opacity so a recycled cell shows normally whatever
                // transform was left on it.
                convertView.setScaleX(1);
                convertView.setScaleY(1);
                convertView.setAlpha(1);
                // Positions below photos.size() are photos. When nine photos are present getCount
                // is 9, so position never equals the size and no add cell is drawn.
                if (position != photos.size()) {
                    final String url = photos.get(position);
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.imageView.setTag(R.id.topic_image_url, url);
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    holder.deleteButton.setTag(R.id.topic_image_url, url);
                    final ImageView image = holder.imageView;
                    // Decodes at 250 × 250. The tag check drops a bitmap that arrives after this
                    // cell was rebound to another URL, so the wrong image is not shown.
                    Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>(250, 250) {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (url.equals(image.getTag(R.id.topic_image_url))) {
                                image.setImageBitmap(resource);
                            }
                        }
                    });
                } else {
                    if (position < maxCount) {
                        holder.deleteButton.setVisibility(View.INVISIBLE);
                        // The "add" tag is what onItemAction tests to tell this cell from a photo.
                        holder.imageView.setTag(R.id.topic_image_url, "add");
                        holder.imageView.setImageResource(R.drawable.ic_add_gray);
                        holder.imageView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemAction(v, typeAdd);
                            }
                        });
                    }
                }
                return convertView;
            }

            class PhotoViewHolder {
                ImageView imageView;
                ImageView deleteButton;
            }
        }

    }


    /*===========================添加录音================================*/
    private final class VoiceManager {
        private View rootView;
        private Context context;
        private RecordButton recordButton;
        private RelativeLayout recordLayout;
        private RelativeLayout playLayout;
        private TextView recordTimeText;
        private Button playButton;
        private Button reRecordButton;
        /**
         * An empty path means no recording; hasVoice and togglePlay test only this field.
         */
        private String voicePath = "";
        /**
         * Set from RecordButton and shown with a ″ suffix; getVoice2 treats values of zero or less
         * as no voice.
         */
        private int voiceDuration = 0;

        public VoiceManager(Context context) {
            this.context = context;
            rootView = createRootView();
            bindViews(rootView);
            bindListeners();
        }

        /**
         * The play button's selected state tracks playback: a tap while selected stops it, and the
         * completion callback clears it when the clip ends.
         */
        private void togglePlay() {
            if (!StringUtils.isEmpty(voicePath)) {
                if (playButton.isSelected()) {
                    playButton.setSelected(false);
                    AudioPlayer.stop();
                } else {
                    playButton.setSelected(true);
                    AudioPlayer.play(voicePath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            playButton.setSelected(false);
                        }
                    });
                }
            }
        }

        /**
         * Deletes the file and resets the path and duration at once. After 300 ms it swaps back to
         * the record layout, restores the play layout's scale and opacity after the explode call,
         * and resets the play icon.
         */
        private void discardVoice() {
            FileUtils.deleteFile(voicePath, true);
            voicePath = "";
            voiceDuration = 0;
            if (mExplosionField != null)
                mExplosionField.explodeView(playLayout);
            AudioPlayer.release();
            playButton.setSelected(false);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showRecordLayout(true);
                    playLayout.setScaleX(1);
                    playLayout.setScaleY(1);
                    playLayout.setAlpha(1f);
                    playButton.setBackgroundResource(R.drawable.ic_play);

                }
            }, 300L);
        }

        /**
         * Exactly one of the two layouts is visible; the other is INVISIBLE, so both keep their
         * space.
         */
        private void showRecordLayout(boolean isShow) {
            if (isShow) {
                recordLayout.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.INVISIBLE);
            } else {
                recordLayout.setVisibility(View.INVISIBLE);
                playLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Stops the player and deletes the file without the explode call or the delay used by
         * discardVoice.
         */
        public void clear() {
            AudioPlayer.release();
            if (!TextUtils.isEmpty(voicePath)) {
                File tempFile = new File(voicePath);
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
            voicePath = "";
            voiceDuration = 0;
            showRecordLayout(true);
        }

        public View getRootView() {
            return rootView;
        }


        /**
         * Returns null unless there is both a path and a positive duration. A path with a duration
         * of 0 gives hasVoice true but null here, so requestSend can get a null voice.
         */
        public VoiceData getVoice2() {
            if (!TextUtils.isEmpty(voicePath) && voiceDuration > 0) {
                VoiceData data = new VoiceData();
                data.filePath = voicePath;
                data.duration = voiceDuration;
                return data;
            }
            return null;
        }

        public boolean hasVoice() {
            return !TextUtils.isEmpty(voicePath);
        }

        protected void bindListeners() {
            playButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePlay();
                }
            });
            reRecordButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    discardVoice();
                }
            });
            // Exceptions thrown while applying a finished recording are printed and swallowed, so
            // the recording button keeps working.
            recordButton.setRecordListener(new RecordButton.RecordListener() {

                @Override
                public void onRecordFinished(String filePath, int duration) {
                    try {
                        // Example: a duration of 12 is shown as "12″".
                        recordTimeText.setText((duration) + "″");
                        voiceDuration = duration;
                        showRecordLayout(false);
                        voicePath = filePath;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

            });
        }

        public View createRootView() {
            return LayoutInflater.from(context).inflate(R.layout.fragment_add_voce, null);
        }

        protected void bindViews(View view) {
            recordLayout = view.findViewById(R.id.rlRecordView);
            playLayout = view.findViewById(R.id.rlPlayView);
            recordTimeText = view.findViewById(R.id.tvRecodeTime);
            playButton = view.findViewById(R.id.btPlay);
            reRecordButton = view.findViewById(R.id.btReRecordVoice);
            recordButton = view.findViewById(R.id.button_record_voice);
            // The record button is set to show no text and is given an AudioRecorder for this
            // context.
            recordButton.setShowText(false);
            recordButton.setText("");
            recordButton.setAudioRecord(new AudioRecorder(context));
            // voicePath is still empty during construction, so the panel always starts on the
            // record layout.
            if (TextUtils.isEmpty(voicePath)) {
                showRecordLayout(true);
            }
        }
    }

    /**
     * Pages are pre-built views kept for the pager's lifetime; each view is its own page key, so
     * isViewFromObject compares by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view lets instantiateItem add the same instance again later, since a
            // view can have only one parent.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position), 0);

            return views.get(position);
        }
    }

}
