/*
 * Shows a web document together with a small player card for whatever audio the playback service
 * is currently handling. initView creates an AudioControlDelegate and subscribes to its metadata
 * and playback-state streams on the UI schedulers, tied to the activity lifecycle. Metadata fills
 * in the card and makes it visible, while playback state swaps the play/pause icon. The card is
 * hidden again on each resume. start packs the url and title extras that processExtraData reads
 * back, and processExtraData also adds the auth headers used to load the page.
 */
package com.zaldaza.book.audiodoc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseWebViewActivity;
import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.book.delegate.AudioControlDelegate;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.Optional;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SessionExpiredException;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.login.login.LoginView;

import java.util.HashMap;

/**
 * 音频播放的文档
 */

public class AudioDocActivity extends BaseWebViewActivity {
    /**
     * Views are injected by the generated AudioDocActivity_ViewBinding; they are null until
     * binding runs and again after unbind.
     */
    @BindView(R.id.album_art)
    ImageView albumArt;
    @BindView(android.support.v4.R.id.title)
    TextView textTitle;
    @BindView(R.id.artist)
    TextView artist;
    @BindView(R.id.extra_info)
    TextView extraInfo;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.play_pause)
    ImageButton playPause;
    @BindView(R.id.controls_container)
    CardView controlsContainer;
    private AudioControlDelegate controlDelegate;
    @Override
    protected void initView(){
        super.initView();
        // The delegate must exist before the two subscriptions below, and onViewClicked and
        // onPlaybackStateChanged also rely on it.
        controlDelegate = AudioControlDelegate.create(this);
        // bindLifecycle ends both subscriptions with the activity. Each event carries an Optional
        // whose contents are cast to the media type in the handlers.
        controlDelegate.getMetadataObservable().compose(RxTransformers.applySchedulers()).as(bindLifecycle()).subscribe(this::onMetadataEvent);
        controlDelegate.getPlaybackStateObservable().compose(RxTransformers.applySchedulers()).as(bindLifecycle()).subscribe(this::onPlaybackStateEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After this the card only reappears when onMetadataChanged receives non-null metadata, so
        // a resume with nothing playing leaves it hidden.
        controlsContainer.setVisibility(View.GONE);
    }

    @OnClick({R.id.play_pause})
    public void onViewClicked() {
        controlDelegate.togglePlayback();
    }
    private void onPlaybackStateEvent(Optional t) throws Exception {
        onPlaybackStateChanged((PlaybackStateCompat) t.get());
    }

    private void onPlaybackStateChanged(PlaybackStateCompat t) {
        // The icon is chosen from controlDelegate.isPlaying() rather than from the state argument.
        playPause.setImageResource(controlDelegate.isPlaying()?R.drawable.ic_pause:R.drawable.ic_play);
    }

    private void onMetadataEvent(Optional t) throws Exception {
        onMetadataChanged((MediaMetadataCompat) t.get());
    }
    private void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
        // Null metadata leaves the card and its views exactly as they were.
        if (mediaMetadata == null) {
            return;
        }
        controlsContainer.setVisibility(View.VISIBLE);
        textTitle.setText(mediaMetadata.getDescription().getTitle());
        artist.setText(mediaMetadata.getDescription().getSubtitle());

        // A missing icon URI is passed on as a null URL, so ImageLoader is left with the
        // bg_none_cover placeholder.
        String url = mediaMetadata.getDescription().getIconUri() == null ? null :mediaMetadata.getDescription().getIconUri().toString();
        ImageLoader.getInstance().displayImage(albumArt, url,R.drawable.bg_none_cover);
    }
    public static void start(Context context, String url, String title){
        Intent intent = new Intent(context,AudioDocActivity.class);
        // The keys "url" and "title" must match the ones processExtraData reads.
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as a service or the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    @Override
    protected ZYWebView getWebView() {
        return (ZYWebView) findViewById(R.id.webView);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_audio_doc;
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        url = extras.getString("url");
        title = extras.getString("title");
        // The header map is created here if the base class has not already supplied one, so
        // addAuthHeaders always gets a map.
        if (httpHeaders == null)
            httpHeaders = new HashMap<>();

        try {
            // If the session has expired, the user is logged out and sent to the login screen. url
            // and title are already set at that point, and the header map keeps whatever it held
            // before.
            httpHeaders = App.me().addAuthHeaders(httpHeaders);
        } catch (SessionExpiredException e) {
            App.me().logout();
            LoginView.start(this,null);
        }
    }

    @Override
    protected String getViewTitle() {
        // An empty view title is returned here.
        return "";
    }
    @Override
    protected String getPageTag() {
        return "语音播报-文稿";
    }

}
