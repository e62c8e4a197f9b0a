/*
 * Edits a new discussion post or a call for help. The static starters build a DiscussVO for the
 * class, attach any reference, and pass the post as an extra. The screen shows the reference title
 * and how many pictures and voice clips are attached. It validates the title and text, then hands
 * everything to the presenter, which reports back through setImageItems, setBadgeText,
 * setVoiceItem and publishSuccess.
 */
package com.zaldaza.univ.ui.discuss;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.AddDiscussContract;
import com.zaldaza.univ.mvp.presenter.AddDiscussPresentImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a new post of a class discussion, or a call for help about a quiz or a document page
 * (the reference travels with the post). Pictures and voice picked elsewhere arrive through the
 * presenter's "pic_list" and "voice_select" events.
 */
@PresenterImpl(AddDiscussPresentImpl.class)
public class AddDiscussActivity extends AbsMvpActivity<AddDiscussContract.Presenter>
        implements AddDiscussContract.AddDiscussView {

    /** A new post of the class. */
    public static void start(Context context, UnivClassVO classVO) {
        // The post is built before the screen opens, so its class ids and author travel in the
        // intent.
        DiscussVO vo = DiscussVO.create(classVO.getPlanclassesId(), classVO.getClassesId());
        Intent intent = new Intent(context, AddDiscussActivity.class);
        intent.putExtra(ADD_DISCUSS_TAG, vo);
        context.startActivity(intent);
    }

    /** A call for help about what ref points at (a quiz, a page), posted in the class. */
    public static void startHelp(Context context, ReferenceVO ref, Quiz quiz, boolean isHelp,
                                 String planclassesId, String classesId) {
        DiscussVO vo = DiscussVO.create(planclassesId, classesId);
        vo.setReference(ref);
        // The reference is kept both as an object and as its JSON. initView reads the title from
        // the JSON form, and a null reference leaves both fields empty.
        vo.setReferInfo(ref == null ? null : JSON.toJSONString(ref));
        // The type is the string "1" for a call for help and "0" otherwise. The same flag is also
        // passed on its own as "isHelp".
        vo.setType(isHelp ? "1" : "0");
        Intent intent = new Intent(context, AddDiscussActivity.class);
        intent.putExtra(ADD_DISCUSS_TAG, vo);
        // The quiz is passed as its own extra, apart from the post, and may be null.
        intent.putExtra("quiz", quiz);
        intent.putExtra("isHelp", isHelp);
        context.startActivity(intent);
    }

    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.text_reference)
    TextView textReference;
    @BindView(R.id.text_pictures)
    TextView textPictures;
    @BindView(R.id.text_voice)
    TextView textVoice;

    /**
     * Paths of the picked pictures that this screen owns. setImageItems replaces its contents, and
     * publishing passes it to the presenter.
     */
    private final List<String> imagePaths = new ArrayList<>();
    private String voicePath;

    @Override
    protected int getLayoutResID() {
        return R.layout.univ_activity_add_discuss;
    }

    @Override
    protected String getViewTitle() {
        return "发帖";
    }


    @Override
    protected void initView() {
        // The post comes back from the presenter. With no post or no referInfo, there is no
        // reference title and the reference line stays hidden.
        DiscussVO vo = presenter.getDiscuss();
        // The reference travels as its JSON (referInfo).
        String refTitle = vo == null || TextUtils.isEmpty(vo.getReferInfo()) ? null
                : JSON.parseObject(vo.getReferInfo()).getString("title");
        // Only the toolbar title changes for a call for help. The layout and the checks stay the
        // same.
        if (presenter.isHelp() && toolbar != null) {
            toolbar.setTitle("求助");
        }
        if (!TextUtils.isEmpty(refTitle)) {
            textReference.setVisibility(View.VISIBLE);
            textReference.setText("引用：" + refTitle);
        } else {
            textReference.setVisibility(View.GONE);
        }
        // With no pictures picked yet, this shows the "no pictures" text. textVoice stays hidden
        // until setVoiceItem gets a non-empty path.
        setBadgeText(imagePaths);
        textVoice.setVisibility(View.GONE);
    }

    @Override
    protected void doBusiness() {
    }

    @OnClick(R.id.text_publish)
    public void onClick(View view) {
        String title = editTitle.getText().toString().trim();
        String content = editContent.getText().toString().trim();
        // The title is checked before the text, so a post missing both only warns about the title.
        // The inputs are trimmed, so text made only of spaces counts as empty.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(mContext, "请输入标题", ToastUtils.TYPE_WARNING);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入内容", ToastUtils.TYPE_WARNING);
            return;
        }
        // The voice path can be null here when no clip was picked.
        presenter.addDiscuss(title, content, imagePaths, voicePath);
    }

    @Override
    public void setBadgeText(List<String> strings) {
        int count = strings == null ? 0 : strings.size();
        textPictures.setText(count == 0 ? "未添加图片" : "已添加" + count + "张图片");
    }

    @Override
    public void setImageItems(List<String> list) {
        // The contents are replaced instead of the field, so the list that onClick passes to the
        // presenter always holds the latest selection. A null list clears the selection.
        imagePaths.clear();
        if (list != null) {
            imagePaths.addAll(list);
        }
    }

    @Override
    public void setVoiceItem(String item) {
        voicePath = item;
        // An empty path hides the voice line, and any other path shows it with the "voice added"
        // text.
        textVoice.setVisibility(TextUtils.isEmpty(item) ? View.GONE : View.VISIBLE);
        textVoice.setText("已添加语音");
    }

    @Override
    public void publishSuccess() {
        finish();
    }
}
