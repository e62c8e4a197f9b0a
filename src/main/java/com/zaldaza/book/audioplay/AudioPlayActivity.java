/*
 * Plays a course's audio items through a media browser service and mirrors the playback in the
 * screen. The presenter delivers the book info, and handlerBookInfo registers each book in
 * BookResourceCache and connects MediaBrowserConnector. Once the service's children load, they are
 * queued and the current book is played. PlaybackCallback keeps the cover, name, play icon and
 * speed icon in step with the controller. The seek bar listener records the position and duration
 * that seek and onBackPressed use. Clicks are routed to transport controls, speed, sleep timer,
 * comments, sharing and the transcript page.
 */
package com.zaldaza.book.audioplay;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.book.model.Book;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.player.videoplayer.PlayerManager;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamWebPage;
import com.zaldaza.book.audiocomment.AudioCommentActivity;
import com.zaldaza.book.audiodoc.AudioDocActivity;
import com.zaldaza.book.service.MediaBrowserHelper;
import com.zaldaza.book.service.MusicService;
import com.zaldaza.book.view.MediaSeekBar;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ui.live.InvitingCardActivity;
import com.zaldaza.cloudclass.widget.CommentDialog;
import com.zaldaza.cloudclass.BookResourceCache;
import com.afollestad.materialdialogs.MaterialDialog;
import com.franmontiel.fullscreendialog.FullScreenDialogFragment;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The presenter type is given by this annotation and reached through the presenter field. The
 * activity also implements the view callbacks the presenter calls.
 */
@PresenterImpl(AudioPlayPresenterImpl.class)
public class AudioPlayActivity extends AbsMvpActivity<AudioPlayContract.Presenter> implements AudioPlayContract.AudioPlayView {

    @BindView(R.id.text_current_time)
    TextView textCurrentTime;
    @BindView(R.id.text_total_time)
    TextView textTotalTime;
    @BindView(R.id.seek)
    MediaSeekBar mSeekBarAudio;
    @BindView(R.id.audio_speed)
    TextView audioSpeed;
    @BindView(R.id.skip_rewind)
    ImageView skipRewind;
    @BindView(R.id.play_prev)
    ImageView playPrev;
    @BindView(R.id.skip_forward)
    ImageView skipForward;
    @BindView(R.id.play_next)
    ImageView playNext;
    @BindView(R.id.image_blur)
    ImageView imageBlur;
    @BindView(R.id.text_audio_name)
    TextView textAudioName;
    @BindView(R.id.text_audition_time)
    TextView textAuditionTime;
    @BindView(R.id.layout_contributions)
    FrameLayout layoutContributions;
    @BindView(R.id.layout_comment)
    LinearLayout layoutComment;
    @BindView(R.id.layout_timer)
    FrameLayout layoutTimer;
    @BindView(R.id.layout_speed)
    FrameLayout layoutSpeed;
    @BindView(R.id.play_center)
    ImageView playCenter;
    /**
     * The starting value of true makes the gate in onChildrenLoaded2 pass on later reloads until a
     * playback state has reported something other than playing.
     */
    private boolean mIsPlaying = true;
    /**
     * isFirst lets the very first children load always start playback, whatever mIsPlaying holds.
     */
    private boolean isFirst = true;
    @BindView(R.id.layout_bottom)
    CardView layoutBottom;
    /**
     * lastVoiceTime is the position in the seek bar's units, milliseconds judging by the /1000
     * display below. onProgressChanged and seek both write it, and onBackPressed saves it.
     */
    private int lastVoiceTime;
    /**
     * The index into this array equals speed, which maps to playback rate 0.5*(speed+1): index 0
     * is 0.5x, 1 is 1.0x, 2 is 1.5x and 3 is 2.0x.
     */
    int []image = {R.drawable.ic_velocity,R.drawable.ic_audio_velocity1,R.drawable.ic_audio_velocity15,R.drawable.ic_audio_velocity2};
    @BindView(R.id.layout_control)
    LinearLayout layoutControl;
    @BindView(R.id.edit_chat)
    EditText editChat;
    private CommentDialog commentDialog;
    @BindView(R.id.image_cover)
    ImageView imageCover;
    /**
     * totalDuration is copied from the seek bar's max on every progress change. It stays 0 until
     * the first such change.
     */
    private int totalDuration;
    private MediaBrowserHelper mMediaBrowserHelper;
    private IWXAPI wxapi;
    //当前倍速
    private int speed = 1;
    @BindView(R.id.layout_input)
    FrameLayout layoutInput;
    private FullScreenDialogFragment dialogFragment;
    /**
     * isListReday is set only after handlerBookInfo has filled BookResourceCache, so onStart does
     * not connect to the service before there is anything to play.
     */
    private boolean isListReday = false;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_audio_play;
    }

    @Override
    protected String getPageTag() {
        return "语音播报-播放";
    }

    @Override
    protected String getViewTitle() {
        return "考点播报";
    }

    @Override
    protected void initView() {
        // The WeChat API is registered with the configured app id.
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(AppConfig.getWeixinAppId());
        // The callback must be registered on the helper so the metadata and state updates in
        // PlaybackCallback reach the UI.
        mMediaBrowserHelper = new MediaBrowserConnector(this);
        mMediaBrowserHelper.registerCallback(new PlaybackCallback());
        mSeekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires for user drags and for updates the MediaSeekBar makes itself. The
                // integer division happens before conversion, so progress 65400 is shown as 65
                // seconds.
                totalDuration = seekBar.getMax();
                lastVoiceTime = progress;
                textCurrentTime.setText(DateUtils.formatDuration(Double.valueOf(progress/1000)));
                textTotalTime.setText(DateUtils.formatDuration(Double.valueOf(totalDuration/1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Customize the connection to our {@link android.support.v4.media.MediaBrowserServiceCompat}
     * and implement our app specific desires.
     */
    private class MediaBrowserConnector extends MediaBrowserHelper {
        /**
         * MusicService is the service this helper connects to.
         */
        private MediaBrowserConnector(Context context) {
            super(context, MusicService.class);
        }

        @Override
        protected void onControllerReady(@NonNull MediaControllerCompat controller) {
            // The seek bar gets the controller so it can follow and drive the playback position
            // itself.
            mSeekBarAudio.setMediaController(controller);
        }

        @Override
        protected void onChildrenLoaded2(@NonNull final String parentId,
                                         @NonNull final List<MediaBrowserCompat.MediaItem> children) {
            super.onChildrenLoaded2(parentId, children);
            final MediaControllerCompat mediaController = getMediaController();

            // Queue up all media items.
            for (MediaBrowserCompat.MediaItem mediaItem : children) {
                // Items are queued only when a controller is present.
                if (mediaController != null)
                    mediaController.addQueueItem(mediaItem.getDescription());
            }
            // A reload while paused does not restart playback. The first load, or any load while
            // playing, falls through and plays the presenter's current book.
            if(!isFirst && !mIsPlaying) return;
            if(isFirst){
                isFirst = false;
            }
            Book currentBook = presenter.getBookInfo().getCurrentBook();
            // Playback starts by media id, the book id the items were registered under in
            // handlerBookInfo.
            mediaController.getTransportControls().playFromMediaId(currentBook.getId(),null);
        }


    }

    @Override
    public void onBackPressed() {
        // An open playlist dialog takes the back press first. Only when no dialog is showing is
        // the position saved and the screen left.
        if(dialogFragment!=null && dialogFragment.isAdded()){
            dialogFragment.onBackPressed();
        }else{
            presenter.saveAudioTime(lastVoiceTime,totalDuration);
            super.onBackPressed();
        }

    }

    @Override
    public void onComment() {
        // The input is disabled while a comment is being sent. onCommentFailed and
        // onCommentSuccess turn it back on.
        editChat.setEnabled(false);
    }

    @Override
    public void onCommentFailed() {
        editChat.setEnabled(true);
    }

    @Override
    public void onCommentSuccess() {
        editChat.setEnabled(true);
        // On success the comment dialog is cleared and closed, but only if it has been created.
        if(commentDialog!=null){
            commentDialog.clearEdit();
            commentDialog.cancel();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_audio_play, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is stopped only when the activity is destroyed. onStop merely disconnects.
        mMediaBrowserHelper.stopService();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_playlist) {
            openPlayList();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On a return to the foreground the activity reconnects, but only once the list is ready.
        // The first connection comes from handlerBookInfo.
        if(isListReday){
            mMediaBrowserHelper.connect2();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The seek bar drops its controller before the helper disconnects from the service.
        mSeekBarAudio.disconnectController();
        mMediaBrowserHelper.disconnect();
    }


    /**
     * Implementation of the {@link MediaControllerCompat.Callback} methods we're interested in.
     */
    private class PlaybackCallback extends MediaControllerCompat.Callback {
            @Override
            public void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
                // Null metadata leaves the cover, name and contributions link unchanged.
                if (mediaMetadata == null) {
                    return;
                }
                MediaDescriptionCompat description = mediaMetadata.getDescription();
                // A missing icon is passed on as an empty string, so both images fall back to
                // bg_none_cover.
                final String iconUrl = description.getIconUri() != null ? description.getIconUri().toString() : "";
                ImageLoader.getInstance().displayImage(imageCover,iconUrl,R.drawable.bg_none_cover);
                ImageLoader.getInstance().displayBlurImage(imageBlur,iconUrl,R.drawable.bg_none_cover);
                // The presenter maps the playing media id back to its EBook, which supplies the
                // name and the transcript URL.
                EBook currentBook = presenter.onAudioChange(description.getMediaId());
                textAudioName.setText(currentBook.getName());
                // INVISIBLE rather than GONE keeps the contributions slot's space in the layout
                // when the book has no transcript URL.
                layoutContributions.setVisibility(TextUtils.isEmpty(currentBook.getDescUrl())?View.INVISIBLE:View.VISIBLE);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                // A null state counts as not playing.
                mIsPlaying = state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
                if(mIsPlaying){
                    playCenter.setImageResource(R.drawable.ic_pause_audio);
                }else{
                    playCenter.setImageResource(R.drawable.ic_play_audio);
                }
                if(state!=null){
                    float f = state.getPlaybackSpeed();
                    // The rate is turned back into an index: 1.5f/0.5f is 3, minus 1 gives 2,
                    // which selects image[2]. This also keeps the speed button's cycle in step
                    // with rates set elsewhere.
                    speed = (int)(f/0.5f)-1;
                    audioSpeed.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(mContext,image[speed]),null,null);
                }
            }
        }

    public static void start(Context context,EBookInfo bookInfo,String courseType) {
        PlayerManager.getInstance().setActive(false);
        Intent intent = new Intent(context,AudioPlayActivity.class);
        // The keys "BookInfo" and "courseType" are the extras this screen is launched with.
        intent.putExtra("BookInfo",bookInfo);
        intent.putExtra("courseType",courseType);
        context.startActivity(intent);
    }
    /**
     * 打开播放列表
     */
    private void openPlayList() {
        EBookInfo bookInfo = presenter.getBookInfo();
        // A new dialog is built on each call, titled with the course name, with PlayListFragment
        // as its content. Its choice comes back through chooseBook.
        dialogFragment = new FullScreenDialogFragment.Builder(this)
                .setHeader(bookInfo.getClassesName())
                .setContent(PlayListFragment.class,null)
                .build();
        dialogFragment.show(getSupportFragmentManager(),"playList");
    }

    /**
     * 选择播放列表中的音频
     */
    @Override
    public void chooseBook(String id) {
        // The playlist dialog is closed if it is showing, and then the chosen id is played
        // directly.
        if(dialogFragment!=null&&dialogFragment.isAdded()){
            dialogFragment.onBackPressed();
        }
        mMediaBrowserHelper.getTransportControls().playFromMediaId(id,null);
    }

    @OnClick({R.id.audio_share, R.id.skip_rewind, R.id.skip_forward, R.id.play_center, R.id.play_prev, R.id.play_next,
            R.id.layout_comment, R.id.layout_timer, R.id.layout_speed, R.id.layout_contributions, R.id.image_cover, R.id.edit_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_share:
                presenter.findShareInfo();
                break;
            case R.id.edit_chat:
                // The comment dialog is created once, attached to editChat and sending through
                // sendComment2, and reused after that.
                if(commentDialog == null){
                    commentDialog = new CommentDialog(this).setAttEditText(editChat).setListener(this::sendComment2);
                }
                commentDialog.show();
                break;
            case R.id.skip_rewind:
                // Seeking moves 15 seconds in either direction. See seek for the clamping.
                seek(-15);
                break;
            case R.id.skip_forward:
                seek(15);
                break;
            case R.id.layout_contributions:
                EBook currentBook = presenter.getBookInfo().getCurrentBook();
                // Opens the transcript page for the current book. The button is hidden by
                // onMetadataChanged when the URL is empty.
                AudioDocActivity.start(mContext,currentBook.getDescUrl(),currentBook.getName());
                break;
            case R.id.layout_speed:
                // The speed steps 0,1,2,3 and wraps, so pressing at 3 gives 0 and requests 0.5x.
                // The icon updates when the new playback state arrives.
                speed++;
                if(speed>3){
                    speed = 0;
                }
                mMediaBrowserHelper.setSpeed(0.5f*(speed+1));
                break;
            case R.id.layout_timer:
                showTimer();
                break;
            case R.id.layout_comment:
                Book book = presenter.getBookInfo().getCurrentBook();
                AudioCommentActivity.start(this,book.getId());
                break;
            case R.id.play_center:
                // Play or pause is chosen from the last reported state, not by querying the
                // controller.
                if(mIsPlaying){
                    mMediaBrowserHelper.getTransportControls().pause();
                }else{
                    mMediaBrowserHelper.getTransportControls().play();
                }
                break;
            case R.id.play_prev:
                mMediaBrowserHelper.getTransportControls().skipToPrevious();
                break;
            case R.id.play_next:
                mMediaBrowserHelper.getTransportControls().skipToNext();
                break;
        }
    }
    private void sendComment2(String str){
        // Empty or null text is dropped without calling the presenter.
        if(TextUtils.isEmpty(str)){
            return;
        }
        presenter.sendComment(str);
    }

    /**
     * diff is in seconds. From 20000 ms, seek(-15) goes to 5000. A result below zero becomes zero,
     * one past the track's end becomes its end.
     */
    private void seek(int diff){
        lastVoiceTime = Math.max(0, lastVoiceTime + diff*1000);
        // While totalDuration is still 0, only the lower bound of zero applies.
        if(totalDuration>0)
            lastVoiceTime=Math.min(lastVoiceTime,totalDuration);
        mMediaBrowserHelper.getTransportControls().seekTo(lastVoiceTime);
    }


    MaterialDialog timerDialog;
    /**
     * 定时
     */
    public void showTimer() {
        // The timer dialog is built on first use and then reused.
        if (timerDialog == null) {
            /*触发条件*/
            String[] strings = {"关闭定时", "5分钟后", "10分钟后", "15分钟后", "30分钟后"};
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(mContext).title("选择定时时间")
                    .items(strings).positiveText("取消");
            // min runs parallel to the strings above: position 0, closing the timer, passes 0, and
            // position 3 passes 15 minutes.
            int[] min = {0, 5, 10, 15, 30};
            dialog.itemsCallback((dialog1, itemView, position, text) -> {
                dialog1.dismiss();
                mMediaBrowserHelper.setTimer(min[position]);
            }).itemsColorRes(R.color.colorPrimaryDark);
            timerDialog = dialog.build();
        }
        timerDialog.show();
    }


    /**
     * 免费试听时长
     */
    @Override
    public void setAudioTime(Integer aricleStudyTime) {
        // A value of zero or less hides the free-listening notice. Otherwise the notice shows the
        // formatted length.
        if(aricleStudyTime<=0){
            textAuditionTime.setVisibility(View.GONE);
        }else{
            textAuditionTime.setText(String.format(Locale.getDefault(),"您可以免费听%s，完整收听请报名。",DateUtils.formatTimeLength(aricleStudyTime)));
            textAuditionTime.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void setCurrentBook(EBook book) {
        //添加播放量
        presenter.addPlayNum(book);
        textAudioName.setText(book.getName());
        textCurrentTime.setText("00:00");
        textTotalTime.setText("00:00");
    }

    private ShareDialog shareDialog;
    @Override
    public void startShareDialog(ShareInfo shareInfo) {
        BaseShareParam baseShareParam = createShareParam(shareInfo);
        shareDialog = new ShareDialog(mActivity)
                .setType(2)
                .setWeixinAppId(AppConfig.getWeixinAppId());
        // The invitation-card option is offered only when the share info has at least one
        // template.
        if(shareInfo.getShareTemplates()!=null&&shareInfo.getShareTemplates().size()>0){
            List<ShareItem> shareItems = new ArrayList<>();
            shareItems.add(new ShareItem("邀请卡", R.drawable.ic_inviting_card));
            shareDialog.setCustomItems(shareItems, shareItem -> onCustomShareItemSelected(shareInfo,shareItem));
        }
        // The dialog is built with init before the common listener is set and the dialog is shown.
        shareDialog.init();
        shareDialog.setCommonShareListener(shareItem -> onCommonShareItemSelected(baseShareParam, shareItem));
        shareDialog.show();
    }

    private void onCommonShareItemSelected(BaseShareParam baseShareParam, ShareItem item) {
        shareDialog.startShare(baseShareParam, item);
    }

    private void onCustomShareItemSelected(ShareInfo shareInfo, ShareItem shareItem) {
        // The case label must match the name given to the ShareItem in startShareDialog.
        switch (shareItem.name) {
            case "邀请卡":
                InvitingCardActivity.start(mContext,shareInfo,shareInfo.getShareTemplates());
                break;
        }
    }

    public BaseShareParam createShareParam(ShareInfo shareInfo) {
        ShareParamWebPage shareParamWebPage = new ShareParamWebPage(shareInfo.getShareTitle(), shareInfo.getShareDesc(), shareInfo.getShareUrl());
        // The share icon path is expanded to a full URL before it is wrapped as the share image.
        shareParamWebPage.setImage(new ShareImage(UrlUtils.getFullUrl(shareInfo.getShareIcon())));
        return shareParamWebPage;
    }

    @Override
    public void handlerBookInfo(EBookInfo bookInfo) {

        // The cache is initialised for this course before any items are added.
        BookResourceCache.init(bookInfo.getClassesId());
        List<EBook> bookList = bookInfo.getBookList();
        for (EBook ebook : bookList) {
            String url = ebook.getAudioFilePath();
            // An existing local audio file is preferred. An empty path, or a path with no file
            // behind it, falls back to the full URL of the book's audio.
            if(!TextUtils.isEmpty(url)){
                File file = new File(url);
                if(!file.exists()){
                    url = UrlUtils.getFullUrl(ebook.getAudio());
                }
            }else{
                url = UrlUtils.getFullUrl(ebook.getAudio());
            }
            // Items are keyed by uid and id. For a trial class the item limit is limitTime times
            // 1000, so 120 becomes 120000; otherwise the limit is -1L.
            BookResourceCache.addItem(String.valueOf(ebook.getUid()), ebook.getId(), ebook.getResType(),
                    ebook.getName(), bookInfo.getClassesName(), url,
                    UrlUtils.getFullUrl(ebook.getCover()), bookInfo.isTrialClass() ? ebook.getLimitTime()*1000 : -1L);
            // The flag is set and connect2 is called inside the loop, once per book. An empty book
            // list therefore neither marks the list ready nor connects.
            isListReday = true;
            mMediaBrowserHelper.connect2();
        }

        // The toolbar title changes only when the course name is not empty.
        if(!TextUtils.isEmpty(bookInfo.getClassesName())){
            toolbar.setTitle(bookInfo.getClassesName());
        }
    }
}
