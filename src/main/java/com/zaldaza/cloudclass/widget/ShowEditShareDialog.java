/*
 * Builds a dialog for editing a share title and content before sending them to a callback. Callers
 * set the hint, logo, share head and callback through chained setters, then call init(), which
 * inflates and binds the layout and runs bind() to fill views and attach listeners. The setters
 * must come before init(), because bind() reads those fields only once. The dialog has two
 * layouts: the full title and content editor, or a title-only layout used when shareHead equals
 * "朋友圈". Sending hands the trimmed text to the callback and closes the dialog, and dismiss hides
 * the soft keyboard first.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.ApiClient;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.OrgInfoVO;

public class ShowEditShareDialog extends Dialog {
    @BindView(R.id.edit_share_title)
    EditText editShareTitle;
    @BindView(R.id.edit_share_content)
    EditText editShareContent;
    @BindView(R.id.text_cancel_share)
    TextView textCancelShare;
    @BindView(R.id.text_send_share)
    TextView textSendShare;
    @BindView(R.id.layout_share_title)
    RelativeLayout layoutShareTitle;
    @BindView(R.id.layout_share_content)
    RelativeLayout layoutShareContent;
    @BindView(R.id.image_share_logo)
    ImageView imageShareLogo;
    @BindView(R.id.text_share_head)
    TextView textShareHead;
    @BindView(R.id.image_edit_pen)
    ImageView imageEditPen;
    @BindView(R.id.rlayout_share_complete)
    RelativeLayout layoutShareComplete;
    @BindView(R.id.rlayout_share_friends)
    RelativeLayout rlayoutShareFriends;
    @BindView(R.id.edit_share_friends_title)
    EditText editShareFriendsTitle;
    @BindView(R.id.image_share_friends_logo)
    ImageView imageShareFriendsLogo;
    @BindView(R.id.image_share_friends_edit_pen)
    ImageView imageShareFriendsEditPen;
    private String hintTitle;
    private String hintContent;
    private String logoData;
    private String shareHead;
    private Context mContext;
    private ShareCallback onClickListener;

    public ShowEditShareDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    private void bind() {
        // The logo is chosen in this order: logoData if non-empty, then the organisation's logo,
        // then the bundled ic_logo.
        OrgInfoVO orgInfoVO = App.me().getOrgInfo();
        String logo = orgInfoVO != null ? orgInfoVO.getLogo() : null;
        if (TextUtils.isEmpty(logoData)) {
            if (TextUtils.isEmpty(logo)) {
                imageShareLogo.setImageResource(R.mipmap.ic_logo);
                imageShareFriendsLogo.setImageResource(R.mipmap.ic_logo);
            } else {
                ImageLoader.getInstance().loadImage(imageShareLogo, UrlUtils.getFullUrl(logo));
                ImageLoader.getInstance().loadImage(imageShareFriendsLogo, UrlUtils.getFullUrl(logo));
            }
        } else {
            ImageLoader.getInstance().loadImage(imageShareLogo, UrlUtils.getFullUrl(logoData));
            ImageLoader.getInstance().loadImage(imageShareFriendsLogo, UrlUtils.getFullUrl(logoData));
        }
        textShareHead.setText("分享至: " + shareHead);
        editShareContent.setText(hintContent);
        editShareTitle.setText(hintTitle);
        // Tapping the pen unlocks the title for editing and opens the keyboard. When focus leaves
        // the field, the listener below locks it again and brings the pen back.
        imageEditPen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editShareTitle.setEnabled(true);
                imageEditPen.setVisibility(View.GONE);
                ApiClient.showSoftKeyboard(mContext, editShareTitle);
                editShareTitle.setFocusable(true);
                // The cursor is placed after the existing text, so typing adds to the hint.
                editShareTitle.setSelection(editShareTitle.getText().length());
                editShareTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_share_content));
            }
        });
        editShareTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    editShareTitle.setEnabled(false);
                    imageEditPen.setVisibility(View.VISIBLE);
                    editShareTitle.setBackground(null);
                }
            }
        });
        editShareFriendsTitle.setText(hintTitle);
        imageShareFriendsEditPen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editShareFriendsTitle.setEnabled(true);
                editShareFriendsTitle.setFocusable(true);
                ApiClient.showSoftKeyboard(mContext, editShareFriendsTitle);
                editShareFriendsTitle.setSelection(editShareFriendsTitle.getText().length());
                imageShareFriendsEditPen.setVisibility(View.GONE);
                editShareFriendsTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_share_content));
            }
        });
        editShareFriendsTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    editShareFriendsTitle.setEnabled(false);
                    imageShareFriendsEditPen.setVisibility(View.VISIBLE);
                    editShareFriendsTitle.setBackground(null);
                }
            }
        });
        textCancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textSendShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no callback is set, tapping send does nothing and the dialog stays open.
                if (onClickListener != null) {
                    // In the title-only layout, the callback gets null as content.
                    if (rlayoutShareFriends.getVisibility() == View.VISIBLE) {
                        onClickListener.onShare(editShareFriendsTitle.getText().toString().trim(), null);
                    } else {
                        String title = editShareTitle.getText().toString().trim();
                        String content = editShareContent.getText().toString().trim();
                        onClickListener.onShare(title, content);
                    }
                    dismiss();
                }
            }
        });
        // Only an exact match switches layouts. Any other value keeps the full editor as inflated.
        if ("朋友圈".equals(shareHead)) {
            layoutShareComplete.setVisibility(View.GONE);
            rlayoutShareFriends.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden using the token of the focused view. If nothing has focus, the
        // step is skipped.
        View view = getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }

    /**
     * Must run after the setters and before show(). Returns this so calls can be chained.
     */
    public ShowEditShareDialog init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_share_content_edit, null);
        // The title feature must be requested before setContentView, which is why it comes first
        // here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, view);
        bind();
        setContentView(view);
        return this;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Touches that reach the dialog itself lock the main title again. The title-only layout's
        // field is not reset here.
        editShareTitle.setEnabled(false);
        imageEditPen.setVisibility(View.VISIBLE);
        editShareTitle.setBackground(null);
        return super.onTouchEvent(event);
    }

    public ShowEditShareDialog setHint(String title, String content) {
        this.hintTitle = title;
        this.hintContent = content;
        return this;
    }

    public ShowEditShareDialog setLogoDta(String logoData) {
        this.logoData = logoData;
        return this;
    }

    public ShowEditShareDialog setOnClickListener(ShareCallback onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public ShowEditShareDialog setShareHead(String shareHead) {
        this.shareHead = shareHead;
        return this;
    }

    @Override
    public void show() {
        // The window is centred and given its animation only after super.show(), on every show.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BookNoteDialogStyle);
    }

    /**
     * Gets the trimmed title. Content is the trimmed body in the full layout and null in the
     * title-only layout.
     */
    public interface ShareCallback {
        void onShare(String title, String content);
    }
}
