/*
 * Lets a user compose an answer to an interview question and hands it to the presenter for
 * posting. initView fills the question and tip from the presenter's interview. Clicks either open
 * a picker or submit the answer. Picker results come back through onActivityResult, which uses the
 * pickingVideo flag set at click time to route them into the videos or photos list, and
 * showPhotoCount refreshes both labels after each change. When the presenter reports success, a
 * toast is shown and the screen closes.
 */
package com.zaldaza.interview.answer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.model.InterviewDetail;
import com.zaldaza.cloudclass.widget.mediapanel.ZYVoicePanel;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers an interview question: the text, photos (picked from the gallery), a video, a recorded voice and whether
 * the answer is shown to everyone or only to the teachers. The presenter uploads and posts it.
 */
@PresenterImpl(AnserPresenterImpl.class)
public class InterviewAnswerActivity extends AbsMvpActivity<AnswerContract.Presenter> implements AnswerContract.View2 {

    private static final int REQUEST_PHOTO = 10001;

    /**
     * Launches the screen with the interview carried in the intent under EXTRA_INTERVIEW.
     */
    public static void start(Context context, InterviewDetail interview) {
        Intent intent = new Intent(context, InterviewAnswerActivity.class);
        intent.putExtra(EXTRA_INTERVIEW, interview);
        context.startActivity(intent);
    }

    @BindView(R.id.text_question)
    TextView textQuestion;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.text_photos)
    TextView textPhotos;
    @BindView(R.id.text_video)
    TextView textVideo;
    @BindView(R.id.voice_panel)
    ZYVoicePanel voicePanel;
    @BindView(R.id.check_public)
    CheckBox checkPublic;

    /**
     * Picked photos build up across picks, while videos holds at most one item because each video
     * result clears it first.
     */
    private final List<BaseMedia> photos = new ArrayList<>();
    private final List<BaseMedia> videos = new ArrayList<>();
    /** Both pickers answer under the same request code; this tells which one was opened. */
    private boolean pickingVideo;

    @Override
    protected int getLayoutResID() {
        return R.layout.interview_activity_answer;
    }

    @Override
    protected String getViewTitle() {
        return "回答";
    }


    @Override
    protected void initView() {
        // Without an interview there is nothing to answer, so the screen closes before any view is
        // filled.
        InterviewDetail interview = presenter.getInterview();
        if (interview == null) {
            finish();
            return;
        }
        textQuestion.setText(interview.getTitle());
        textTip.setText(interview.getTip());
        // An empty or null tip hides its row instead of leaving a blank line.
        textTip.setVisibility(TextUtils.isEmpty(interview.getTip()) ? View.GONE : View.VISIBLE);
        showPhotoCount();
    }

    @Override
    protected void doBusiness() {
    }

    private void showPhotoCount() {
        // Both labels come from the list sizes; for example, three photos give "已添加3张图片", and an
        // empty list shows the add prompt instead.
        textPhotos.setText(photos.isEmpty() ? "添加图片" : "已添加" + photos.size() + "张图片");
        textVideo.setText(videos.isEmpty() ? "添加视频" : "已添加视频");
    }

    /**
     * On submit, the text is trimmed before posting, and an empty voice panel contributes a new
     * empty list instead of its media.
     */
    @OnClick({R.id.text_photos, R.id.text_video, R.id.text_submit})
    public void onClick(View view) {
        // The flag is set on every click, so a later photo or submit click resets it to false
        // before any result arrives.
        pickingVideo = view.getId() == R.id.text_video;
        if (view.getId() == R.id.text_photos) {
            // The number of photos already held is passed along with the pick request.
            ImagePicker.pickImages(this, photos.size());
        } else if (pickingVideo) {
            ImagePicker.pickVideo(this);
        } else if (view.getId() == R.id.text_submit) {
            // "1": everyone may watch the answer, "0": only the teachers.
            presenter.pushData(editContent.getText().toString().trim(),
                    voicePanel.getMediaSize() == 0 ? new ArrayList<BaseMedia>() : voicePanel.getMedia(), photos,
                    videos, checkPublic.isChecked() ? "1" : "0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any other request code are ignored, leaving both lists unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PHOTO) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null && pickingVideo) {
                videos.clear();
                // Only the first picked item is kept as the video, replacing any earlier one.
                videos.add(medias.get(0));
                showPhotoCount();
            } else if (medias != null) {
                // New photos are appended to earlier picks rather than replacing them.
                photos.addAll(medias);
                showPhotoCount();
            }
        }
    }

    @Override
    public void commentSuccess(InterviewComment comment) {
        // The returned comment is not used; success only shows the toast and then closes the
        // screen.
        ToastUtils.show(mContext, "回答成功", ToastUtils.TYPE_SUCCESS);
        finish();
    }
}
