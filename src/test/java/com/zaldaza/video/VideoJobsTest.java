package com.zaldaza.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.player.videoplayer.ZYTextureView;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.zybaseandroid.R;
import com.zaldaza.cloudclass.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;

import static com.zy.lss.JobsSupport.launchNext;
import static com.zy.lss.JobsSupport.runLooperFor;
import static com.zy.lss.JobsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older part's video screen (com/zaldaza/video) playing a lesson video from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    static {
        TestBackend.start();
    }

    @Before
    public void signInOnWifi() throws Exception {
        com.zy.lss.JobsSupport.signInOlderApp("student2", "pass2234");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // No decoder here: the device's media player reports a one-minute video for any source, and its
        // first frame as soon as it plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60_000, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    @Test
    public void lessonVideoPlaysAndItsProgressAdvances() {
        VideoRate rate = new VideoRate();
        rate.setUrl(TestBackend.start() + "media/l1-low.mp4");
        ResData video = new ResData();
        video.setId("v1");
        video.setTitle("第1讲 会计要素");
        video.setMediaId("m-l1");
        video.setList(Collections.singletonList(rate));
        VideoPlayActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), video);
        VideoPlayActivity screen = launchNext(VideoPlayActivity.class);

        // Robolectric renders nothing, so the test hands the player the surface the screen would give it.
        ZYTextureView texture = find(screen.getWindow().getDecorView(), ZYTextureView.class);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        ZYVideoPlayer player = find(screen.getWindow().getDecorView(), ZYVideoPlayer.class);
        waitFor(player::isPlaying);

        runLooperFor(2000);
        TextView position = player.findViewById(R.id.position);
        assertNotEquals("00:00", position.getText().toString());
        assertEquals("01:00", ((TextView) player.findViewById(R.id.duration)).getText().toString());
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
