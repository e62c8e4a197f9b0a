/*
 * Shows a tappable card for a ReferenceVO and opens the matching screen when it is tapped.
 * setReference hides the view for a null reference. Otherwise it picks the icon and tip by kind,
 * checked in the order image, video, audio, e-book, case, topic, sand, with anything else shown as
 * a full question. The click handler uses its own order: video, sand, topic or isWrite posts a
 * "close_interface" event; audio opens AudioActivity; e-book opens BookReadActivity; doc with a
 * resource id opens DocActivity; everything else opens ReferenceActivity with the quiz.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.cloudclass.FileUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.ui.community.ReferenceActivity;
import com.zaldaza.cloudclass.util.StorageUtils;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.main.study.audio.AudioActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReferenceLayout extends FrameLayout {

    private ImageView imageArrow;
    private ImageView imageRefer;
    private TextView textReferDesc, textTip;
    private RelativeLayout layoutRefer;

    private ReferenceVO reference;

    public ReferenceLayout(Context context) {
        super(context);
        init();
    }

    public ReferenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReferenceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated without a parent, so its root layout params are not applied. The
     * explicit addView params give it full width and content height instead.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_refer_layout, null);
        layoutRefer = view.findViewById(R.id.layout_refer);
        imageRefer = view.findViewById(R.id.image_refer);
        textReferDesc = view.findViewById(R.id.text_refer_desc);
        textTip = view.findViewById(R.id.text_tip);
        imageArrow = view.findViewById(R.id.image_right_arrow);

        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ReferenceVO getReference() {
        return reference;
    }

    /**
     * Must be called after construction for the card to show anything. The quiz and isWrite are
     * captured by the click listener set here.
     */
    public void setReference(ReferenceVO reference, Quiz quiz, boolean isWrite) {
        this.reference = reference;
        if (reference != null) {
            setVisibility(VISIBLE);
            imageArrow.setVisibility(View.VISIBLE);
            if (reference.isImage()) {
                // An image that has a resource id is offered as a handout; one without is offered
                // as a large image.
                if (reference.getResId() != null) {
                    textTip.setText("点击查看讲义");
                } else {
                    textTip.setText("点击查看大图");
                }
                ImageLoader.getInstance().loadImage(imageRefer, UrlUtils.getFullUrl(reference.getUrl()));
            } else if (reference.isVideo()) {
                // The video tip uses the title, or the activity name when the title is empty, and
                // the arrow is hidden only for videos.
                String desc = TextUtils.isEmpty(reference.getTitle()) ? reference.getActivityName() : reference.getTitle();
                textTip.setText(desc);
                imageRefer.setImageResource(R.drawable.ic_new_video);
                imageArrow.setVisibility(View.GONE);
            } else if (reference.isAudio()) {
                textTip.setText("点击播放");
                imageRefer.setImageResource(R.drawable.ic_book_audio);
            } else if (reference.isEBook()) {
                textTip.setText("点击查看电子书");
                imageRefer.setImageResource(R.drawable.ic_new_e_book);
            }else if (reference.isCase()) {
                textTip.setText("点击查看案例");
                imageRefer.setImageResource(R.drawable.ic_new_case);
            }else if (reference.isTopic()){
                textTip.setText("点击查看话题");
                imageRefer.setImageResource(R.drawable.ic_new_topic);
            } else if (reference.isSand()) {
                textTip.setText("点击查看沙盘");
                imageRefer.setImageResource(R.drawable.ic_new_sand);

            }  else {
                imageRefer.setImageResource(R.drawable.ic_new_exam);
                textTip.setText("点击查看完整题目");
            }
            textReferDesc.setText(reference.getDesc());
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because isWrite is tested first, it sends every reference through the event,
                    // including audio, e-book and doc.
                    if (reference.isVideo() || reference.isSand() || reference.isTopic() || isWrite) {
                        EventCenter.getInstance().post("close_interface", reference);
                    } else if (reference.isAudio()) {
                        // findIndex receives the resource id before AudioActivity starts with this
                        // single-flag EBookInfo.
                        EBookInfo eBookInfo = new EBookInfo();
                        eBookInfo.setClassesId(reference.getClassesId());
                        eBookInfo.setAudio(true);
                        eBookInfo.findIndex(reference.getResId());
                        AudioActivity.start(getContext(), eBookInfo, null);
                    } else if (reference.isEBook()) {
                        File fileBook = StorageUtils.getBookDir();
                        File file = StorageUtils.getAudioDir();
                        EBook eBook = new EBook();
                        eBook.setId(reference.getResId());
                        eBook.setName(reference.getDesc());
                        eBook.setUrl(reference.getUrl());
                        eBook.setAudio(reference.getAudio());
                        eBook.setClassesId(reference.getClassesId());
                        eBook.setCurrentPage(reference.getPage());
                        // The local file name is taken from the relative url before the url is
                        // replaced with its full form, so the order of these two steps matters.
                        if (!TextUtils.isEmpty(eBook.getUrl())) {
                            eBook.setBookFilePath(new File(fileBook, FileUtils.getFileName(eBook.getUrl())).getPath());
                            eBook.setUrl(UrlUtils.getFullUrl(eBook.getUrl()));
                        }
                        if (!TextUtils.isEmpty(eBook.getAudio())) {
                            // Audio for an audio book is stored in the audio directory; otherwise
                            // it goes in the book directory.
                            if (eBook.isAudio())
                                eBook.setAudioFilePath(new File(file, FileUtils.getFileName(eBook.getAudio())).getPath());
                            else
                                eBook.setAudioFilePath(new File(fileBook, FileUtils.getFileName(eBook.getAudio())).getPath());
                            eBook.setAudio(UrlUtils.getFullUrl(eBook.getAudio()));
                        }
                        EBookInfo eBookInfo = new EBookInfo();
                        eBookInfo.setClassesId(reference.getClassesId());
                        List<EBook> list = new ArrayList<>();
                        list.add(eBook);
                        eBookInfo.setBookList(list);
                        BookReadActivity.start(getContext(), eBookInfo, null);
                    } else if (reference.isDoc() && reference.getResId() != null) {
                        // The page comes from the file name between the last "/" and the last "."
                        // of the url. For example, "a/b/12.png" gives "12" and a last page of 11.
                        // A non-numeric name makes parseInt throw NumberFormatException.
                        ResData resData=new ResData();
                        resData.setTitle(reference.getDesc());
                        resData.setLink(reference.getMailUrl());
                        // 文件名中的页码（从1开始）转为从0开始的页序号
                        resData.setLastPage(Integer.parseInt(reference.getUrl().substring(0,reference.getUrl().lastIndexOf(".")).substring(
                                reference.getUrl().substring(0,reference.getUrl().lastIndexOf(".")).lastIndexOf("/")+1
                        ))-1);
                        resData.setId(reference.getResId());
                        DocActivity.start(getContext(),resData,null);
                    }
                    else {
                        // This is the fallback for case references, docs without a resource id and
                        // all other non-matching kinds.
                        ReferenceActivity.start(getContext(), reference, quiz);
                    }
                }
            });
        } else {
            // A null reference hides the card and leaves any earlier click listener in place.
            setVisibility(GONE);
        }
    }
}
