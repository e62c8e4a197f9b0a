/*
 * Plays a course's audio items through a media-browser connection to MusicService and mirrors the
 * playback state in this screen's views. When the presenter delivers book info, handlerBookInfo
 * registers each item's audio source in BookResourceCache and connects the helper. When the
 * helper's children load, they are queued on the controller and the current book is played.
 * ControllerCallback then updates the cover, the name, the play button and the speed icon. The
 * seek bar listener records position and duration, which the skip buttons and the back-press save
 * use. The connection is dropped in onStop and restored in onStart, but only after the list has
 * been registered once.
 */
package com.zaldaza.main.study.audio;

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
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.BookResourceCache;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.ui.live.InvitingCardActivity;
import com.zaldaza.cloudclass.widget.CommentDialog;
import com.zaldaza.cloudclass.widget.PlayListDialog;
import com.afollestad.materialdialogs.MaterialDialog;
import com.franmontiel.fullscreendialog.FullScreenDialogFragment;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@PresenterImpl(AudioPresenterImpl.class)
public class AudioActivity extends AbsMvpActivity<AudioContract.Presenter>
        implements AudioContract.AudioView2 {

    @BindView(R.id.text_audio_name)
    TextView textAudioName;
    @BindView(R.id.text_audition_time)
    TextView textAuditionTime;
    @BindView(R.id.audio_speed)
    TextView audioSpeed;
    @BindView(R.id.image_cover)
    ImageView imageCover;
    @BindView(R.id.image_blur)
    ImageView imageBlur;
    @BindView(R.id.text_current_time)
    TextView textCurrentTime;
    @BindView(R.id.text_total_time)
    TextView textTotalTime;
    @BindView(R.id.seek)
    MediaSeekBar mSeekBarAudio;
    @BindView(R.id.skip_rewind)
    ImageView skipRewind;
    @BindView(R.id.skip_forward)
    ImageView skipForward;
    @BindView(R.id.play_center)
    ImageView playCenter;
    @BindView(R.id.layout_comment)
    LinearLayout layoutComment;
    @BindView(R.id.play_prev)
    ImageView playPrev;
    @BindView(R.id.play_next)
    ImageView playNext;
    @BindView(R.id.layout_control)
    LinearLayout layoutControl;
    @BindView(R.id.layout_bottom)
    CardView layoutBottom;
    @BindView(R.id.layout_speed)
    FrameLayout layoutSpeed;
    @BindView(R.id.layout_timer)
    FrameLayout layoutTimer;
    @BindView(R.id.edit_chat)
    EditText editChat;
    @BindView(R.id.layout_input)
    FrameLayout layoutInput;
    @BindView(R.id.layout_contributions)
    FrameLayout layoutContributions;


    private MediaBrowserHelper mMediaBrowserHelper;
    /**
     * Starts true and is then overwritten by every playback-state report. It decides whether
     * play_center pauses or plays, and whether a later children load restarts the current book.
     */
    private boolean mIsPlaying=true;
    private PlayListDialog playListDialog;
    /**
     * Stays true until the first children load, which opens the play list dialog once and then
     * clears the flag.
     */
    private boolean isFirst=true;
    private FullScreenDialogFragment dialogFragment;
    private String title;
    private EBookInfo bookInfo;
    /**
     * Both values are in milliseconds and come from the seek bar's max and progress. seek() and
     * the back-press save read them.
     */
    private int totalDuration;
    private int lastVoiceTime;
    /**
     * Index into image. The playback rate is 0.5*(speed+1), so index 0, 1, 2 and 3 give rates 0.5,
     * 1.0, 1.5 and 2.0. The default 1 means normal speed.
     */
    private int speed=1;

    /**
     * The order must match the speed index, because onPlaybackStateChanged picks the icon with
     * image[speed].
     */
    int[] image={R.drawable.ic_velocity,R.drawable.ic_audio_velocity1,R.drawable.ic_audio_velocity15,R.drawable.ic_audio_velocity2};
    private CommentDialog commentDialog;
    private ShareDialog shareDialog;
    private IWXAPI wxapi;
    /**
     * Set by handlerBookInfo. Until then onStart does not connect, so the first connection is
     * always made from handlerBookInfo.
     */
    private boolean isListReday=false;

    MaterialDialog timerDialog;

    /**
     * Calls setActive(false) on the shared PlayerManager before launching. The ClassVO overload
     * below does not do this. Both pass the extras "BookInfo" and "title".
     */
    public static void start(Context context,EBookInfo bookInfo, String title) {
        PlayerManager.getInstance().setActive(false);
        Intent intent=new Intent(context,AudioActivity.class);
        intent.putExtra("BookInfo",bookInfo);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    public static void start(Context context, ClassVO bookVO, String title) {
        Intent intent=new Intent(context,AudioActivity.class);
        intent.putExtra("BookInfo",new EBookInfo(bookVO));
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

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
        // A null or empty title falls back to the default label.
        return TextUtils.isEmpty(title)?"考点播报":title;
    }

    /**
     * The classes id is stored first, then each book is registered. A non-empty local path is used
     * only if that file exists; otherwise the full URL of the remote audio is used. For trial
     * classes the limit is limitTime*1000 (60 becomes 60000), and -1L otherwise. The flag set and
     * connect2 run once per book, so an empty list sets neither.
     */
    @Override
    public void handlerBookInfo(EBookInfo bookInfo) {
        BookResourceCache.setClassesId(bookInfo.getClassesId());
        for (EBook book : bookInfo.getBookList()) {
            String localMusicPath=book.getAudioFilePath();
            if(!TextUtils.isEmpty(localMusicPath)){
                File musicFile = new File(localMusicPath);
                if(!musicFile.exists()){
                    localMusicPath=UrlUtils.getFullUrl(book.getAudio());
                }
            }
            else{
                localMusicPath=UrlUtils.getFullUrl(book.getAudio());
            }

            BookResourceCache.addAudio(
                    String.valueOf(book.getUid()),
                    book.getId(),
                    book.getResType(),
                    book.getName(),
                    bookInfo.getClassesName(),
                    localMusicPath,
                    UrlUtils.getFullUrl(book.getCover()),
                    bookInfo.isTrialClass()?book.getLimitTime()*1000:-1L);
            isListReday=true;
            mMediaBrowserHelper.connect2();
        }
    }

    @Override
    protected void initView() {
        wxapi= WXAPIFactory.createWXAPI(this,null);
        wxapi.registerApp(AppConfig.getWeixinAppId());
        mMediaBrowserHelper = new AudioBrowserHelper(this);
        mMediaBrowserHelper.registerCallback(new ControllerCallback());
        mSeekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This runs for programmatic progress changes as well as user drags. Integer
                // division happens before formatting, so 61500 ms is shown as 61 seconds.
                totalDuration = seekBar.getMax();
                lastVoiceTime = progress;
                textCurrentTime.setText(DateUtils.formatSeconds(Double.valueOf(progress/1000)));
                textTotalTime.setText(DateUtils.formatSeconds(Double.valueOf(totalDuration/1000)));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
        // This only reconnects. The first connect happens in handlerBookInfo once the audio list
        // is in the cache.
        if(isListReday)
          mMediaBrowserHelper.connect2();
    }



    private void openPlayList() {
        // The fragment stored in dialogFragment is what chooseBook and onBackPressed check to
        // close the list first.
        EBookInfo info=presenter.getBookInfo();
        dialogFragment = new FullScreenDialogFragment.Builder(this)
                .setHeader(info.getClassesName())
                .setContent(AudioPlayListFragment.class,null)
                .build();
        dialogFragment.show(getSupportFragmentManager(), "playList");
    }



    @Override
    public void chooseBook(String mediaId){
        // Closes the full-screen list if it is showing, then asks the service to play the chosen
        // media id.
        if(dialogFragment!=null&&dialogFragment.isAdded()){
            dialogFragment.onBackPressed();
        }
        mMediaBrowserHelper.getTransportControls().playFromMediaId(mediaId,null);
    }
    private class ControllerCallback extends MediaControllerCompat.Callback{

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if(metadata==null)
                return;
            MediaDescriptionCompat description = metadata.getDescription();
            String s="";
            if(description.getIconUri()!=null){
                s=description.getIconUri().toString();
            }
            ImageLoader.getInstance().loadImage(imageCover,s,R.drawable.bg_none_cover);
            ImageLoader.getInstance().loadBlurImage(imageBlur,s,R.drawable.bg_none_cover);
            EBook ebook=presenter.onAudioChange(description.getMediaId());
            textAudioName.setText(ebook.getName());
            layoutContributions.setVisibility(TextUtils.isEmpty(ebook.getDescUrl())?View.INVISIBLE:View.VISIBLE);

        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state counts as not playing, so the play icon is shown.
            mIsPlaying=state!=null&& state.getState() == PlaybackStateCompat.STATE_PLAYING;
            if(mIsPlaying){
                playCenter.setImageResource(R.drawable.ic_pause_audio);
            }
            else{
                playCenter.setImageResource(R.drawable.ic_play_audio);
            }
            if(state!=null){
                float speedf=state.getPlaybackSpeed();
                // Reverses layout_speed's formula to recover the index from the reported rate. For
                // example, 1.5 / 0.5 = 3 and 3 - 1 = 2, which selects the 1.5x icon.
                speed=(int)(speedf/0.5f)-1;
                audioSpeed.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(mContext,image[speed]),null,null);
            }

        }
    }
    private class AudioBrowserHelper extends MediaBrowserHelper {


        /**
         * Binds the browser helper to MusicService.
         */
        private AudioBrowserHelper(Context context) {
            super(context, MusicService.class);
        }



        @Override
        protected void onChildrenLoaded2(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
            super.onChildrenLoaded2(parentId,children);
            MediaControllerCompat mediaController = getMediaController();
            for (MediaBrowserCompat.MediaItem mediaItem : children) {
                if(mediaController!=null)
                mediaController.addQueueItem(mediaItem.getDescription());
            }
            if(isFirst||mIsPlaying) {
                if(isFirst){
                    isFirst=false;
                    openPlayDialog();
                }
                Book eBook= presenter.getBookInfo().getCurrentBook();
                mediaController.getTransportControls().playFromMediaId(eBook.getId(),null);
            }


        }

        @Override
        protected void onControllerReady(@NonNull MediaControllerCompat controller) {
            mSeekBarAudio.setMediaController( controller);

        }
    }
    private void openPlayDialog() {
        // Built once with the book info present at the first call, then reused. A selection goes
        // to the presenter as the new current item.
        if(playListDialog==null){
            EBookInfo bookInfo=presenter.getBookInfo();
            playListDialog = new PlayListDialog(mContext,bookInfo).setListener(book -> playSelectedBook(book));

        }
        playListDialog.show();
    }
    private void playSelectedBook(EBook book){
         // A null selection is ignored.
         if(book==null)
             return;
         presenter.setCurrentItem(book);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_audio_play, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The playlist item opens the dialog, and the item is still passed on to super.
        if (item.getItemId() == R.id.action_playlist) {
            openPlayDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is stopped when this activity is destroyed, after the base class cleanup.
        mMediaBrowserHelper.stopService();
    }

    @Override
    public void onBackPressed() {
        // An open full-screen list takes the back press first. Only when none is showing is the
        // position and duration, in milliseconds, saved through the presenter before leaving.
        if(dialogFragment!=null&&dialogFragment.isAdded()){
            dialogFragment.onBackPressed();
        }
        else{
            presenter.saveAudioTime(lastVoiceTime,totalDuration);
            super.onBackPressed();
        }

    }

    @Override
    public void onStop() {
        // Pairs with onStart: the seek bar is detached from the controller and the browser
        // connection is closed while the screen is not visible.
        super.onStop();
        mSeekBarAudio.disconnectController();
        mMediaBrowserHelper.disconnect();
    }

    @OnClick({R.id.audio_share,R.id.edit_chat,R.id.layout_comment, R.id.layout_contributions,R.id.layout_input,R.id.layout_speed, R.id.layout_timer,
            R.id.play_center, R.id.play_next, R.id.play_prev, R.id.skip_forward, R.id.skip_rewind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_chat:
                // The comment dialog is created once and bound to editChat. Empty text is dropped
                // in sendComment3 before reaching the presenter.
                if(commentDialog==null){
                    commentDialog=new CommentDialog(this).setAttEditText(editChat).setListener(comment -> sendComment3(comment));
                }
                commentDialog.show();
                break;

            case R.id.audio_share:
                presenter.findShareInfo();
                break;
            case R.id.layout_comment:
                AudioCommentActivity.start(this,presenter.getBookInfo().getCurrentBook().getId());
                break;
            case R.id.layout_contributions:
                EBook currentBook=presenter.getBookInfo().getCurrentBook();
                // Only a null description URL hides the entry here, while onMetadataChanged also
                // hides it for an empty one.
                if(currentBook.getDescUrl()==null){
                    layoutContributions.setVisibility(View.INVISIBLE);

                }
                else{
                    AudioDocActivity.start(mContext,currentBook.getDescUrl(),currentBook.getName());
                }
                break;
            case R.id.layout_speed:
                // Cycles through 0..3 and wraps from 3 back to 0. For example, index 1 becomes 2
                // and the rate is set to 1.5. The next playback-state report recomputes speed from
                // the rate the service actually reports.
                if(++speed>3){
                    speed=0;
                }
                mMediaBrowserHelper.setSpeed(0.5f*(speed+1));
                break;
            case R.id.layout_timer:
                showTimer();
                break;
            case R.id.play_center:
                // Pause or play is chosen from the last reported state, not from the current icon.
                if(mIsPlaying){
                    mMediaBrowserHelper.getTransportControls().pause();
                }
                else{
                    mMediaBrowserHelper.getTransportControls().play();
                }
                break;
            case R.id.play_next:
                mMediaBrowserHelper.getTransportControls().skipToNext();
                break;
            case R.id.play_prev:
                mMediaBrowserHelper.getTransportControls().skipToPrevious();
                break;
            case R.id.skip_forward:
                // Skips are in seconds; seek() converts them to milliseconds.
                seek(15);
                break;
            case R.id.skip_rewind:
                seek(-15);
                break;
        }
    }

    @Override
    public void onComment() {
        // Input is disabled while a comment is being sent, as in the reader's audio player.
        editChat.setEnabled(false);
    }

    @Override
    public void onCommentFailed() {
        // Re-enables input so the user can retry after a failed send.
        editChat.setEnabled(true);
    }

    @Override
    public void onCommentSuccess() {
        // On success the input is re-enabled, and the dialog's text is cleared and the dialog
        // closed if it exists.
        editChat.setEnabled(true);
        if (commentDialog != null) {
            commentDialog.clearEdit();
            commentDialog.cancel();
        }
    }

    private void sendComment3(String comment) {
        if(TextUtils.isEmpty(comment))
            return;

            presenter.sendComment(comment);
        }

    private void seek(int seek){

        // Clamped at 0, and also at totalDuration once that is known. For example, from 10000 a
        // seek of -15 gives max(0, -5000) = 0. With a total of 60000, from 50000 a seek of +15
        // gives 65000, which is capped to 60000. The local value changes before the service seeks,
        // and later progress reports overwrite it.
        lastVoiceTime = Math.max(0, lastVoiceTime + seek*1000);
        if(totalDuration>0)
            lastVoiceTime=Math.min(lastVoiceTime,totalDuration);

          mMediaBrowserHelper.getTransportControls().seekTo(lastVoiceTime);
    }

    @Override
    public void setCurrentBook(EBook book) {
        // Records a play through the presenter, shows the name, and resets both time labels until
        // the seek bar reports progress.
        presenter.addPlayNum(book);

        textAudioName.setText(book.getName());
        textCurrentTime.setText("00:00");
        textTotalTime.setText("00:00");
    }

    @Override
    public void setTitle(String title) {
        this.title=title;
    }

    @Override
    public void setAudioTime(Integer integer) {
        // A zero or negative limit hides the free-listening notice. Otherwise the notice shows the
        // limit formatted by DateUtils.formatDuration.
        if(integer<=0)
            textAuditionTime.setVisibility(View.GONE);
        else{
            textAuditionTime.setText(String.format(Locale.getDefault(),"您可以免费听%s，完整收听请报名。", DateUtils.formatDuration(integer)));
            textAuditionTime.setVisibility(View.VISIBLE);
        }
    }
    public BaseShareParam createShareParam(ShareInfo serviceShareInfo) {
        // Builds a web-page share from the service's title, description and URL, with the icon
        // turned into a full URL.
        ShareParamWebPage webPage = new ShareParamWebPage(serviceShareInfo.getShareTitle(), serviceShareInfo.getShareDesc(), serviceShareInfo.getShareUrl());
        webPage.setImage(new ShareImage(UrlUtils.getFullUrl(serviceShareInfo.getShareIcon())));
        return  webPage;
    }

    @Override
    public void startShareDialog(ShareInfo serviceShareInfo) {
        // A new dialog is built on every call. The inviting-card item is added only when there are
        // templates, and it is set before init(). The common share targets reuse the parameter
        // built here.
        final BaseShareParam shareParam=createShareParam(serviceShareInfo);
        shareDialog=new ShareDialog(mActivity).setType(2).setWeixinAppId(AppConfig.getWeixinAppId());
        if(serviceShareInfo.getShareTemplates()!=null&&serviceShareInfo.getShareTemplates().size()>0) {
            List<ShareItem> items = new ArrayList<>();
            items.add(new ShareItem("邀请卡", R.drawable.ic_inviting_card));
            shareDialog.setCustomItems(items, item -> onShareItemSelected(serviceShareInfo, item));
        }
        shareDialog.init();
        shareDialog.setCommonShareListener(item -> onCommonShareSelected(shareParam, item));
        shareDialog.show();
    }
    private void onTimerSelected(int[] array,
                                 MaterialDialog dialog,
                                 View view,
                                 int position,
                                 CharSequence stringContent) {
        // position indexes the minute values, which run parallel to the dialog's labels. Position
        // 0 sends 0, for the "off" entry, and position 2 sends 10.
        dialog.dismiss();
        // 设置定时（分钟）
        mMediaBrowserHelper.setTimer(array[position]);
    }

    private void onShareItemSelected(ShareInfo serviceShareInfo, ShareItem item) {
        // Items are matched by their label. Only the inviting-card item does anything; it opens
        // the card screen with the share info and its templates.
        switch (item.name){
            case "邀请卡":
                InvitingCardActivity.start(mContext,serviceShareInfo,serviceShareInfo.getShareTemplates());
                break;
        }

    }
    private void onCommonShareSelected(BaseShareParam shareParam,ShareItem item) {
        // Hands the chosen common target and the prepared parameter to the share dialog.
        shareDialog.startShare(shareParam,item);
    }
    public void showTimer() {
        // The dialog is built once and reused. The labels and array1 must stay the same length and
        // order, because the callback maps a label position to a minute value, and the positive
        // button only closes the dialog.
        if(timerDialog==null){
            String[] array= new String[]{"关闭定时", "5分钟后","10分钟后","15分钟后","30分钟后"};
            MaterialDialog.Builder builder= new MaterialDialog.Builder(mContext)
                    .title("选择定时时间")
                    .items(array)
                    .positiveText("取消");
            final int[] array1= new int[]{0,5,10,15,30};
            timerDialog=builder.itemsCallback((dialog, itemView, position, text)
                    -> onTimerSelected(array1, dialog, itemView, position, text))
                    .itemsColorRes(R.color.colorPrimaryDark).build();
        }
        timerDialog.show();

    }

}
