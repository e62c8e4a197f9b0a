/*
 * Shows the user's profile settings as a list with dividers and acts on each tap by the row's
 * label: the avatar row picks an image, the nickname row opens an input dialog and the password
 * row opens a confirm dialog. The presenter fills the list through setItems and refreshes it
 * through notifyDataSetChanged. Edits go back to it through modifyUserInfo, modifyPass and
 * changeFace. A picked image returns in onActivityResult, is renamed with a fresh name that keeps
 * its extension and is then sent to the presenter.
 */
package com.zaldaza.univ.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.cloudclass.adapter.InfoItemViewBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.vo.InfoItem;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.univ.mvp.contract.UnivInfoSettingContract;
import com.zaldaza.univ.mvp.presenter.UnivInfoSettingPresenterImpl;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(UnivInfoSettingPresenterImpl.class)
public class UnivInfoSettingActivity extends AbsMvpActivity<UnivInfoSettingContract.Presenter> implements UnivInfoSettingContract.UnivInfoSettingView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The password fields and dialog are built once and reused, so text typed earlier is still in
     * the fields on the next show.
     */
    private EditText pass1;
    private EditText pass2;
    private AlertDialog passwordDialog;

    private void showNickNameEditDialog() {
        // The input starts with the current nickname, rejects empty input and limits the length to
        // 1 to 10 characters; the dialog closes after a choice.
        new MaterialDialog.Builder(mContext).title("修改昵称")
                .autoDismiss(true)
                .input("输入昵称", App.me().getUserInfo().getNickName(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        presenter.modifyUserInfo("nickName", input.toString());
                    }
                }).inputRange(1, 10).show();
    }

    private void showPasswordDialog() {
        if (passwordDialog == null) {
            View inflate = getLayoutInflater().inflate(R.layout.dialog_password, null);
            pass1 = (EditText) inflate.findViewById(R.id.password1);
            pass2 = (EditText) inflate.findViewById(R.id.password2);
            passwordDialog = new AlertDialog.Builder(mContext)
                    .setTitle("修改密码")
                    .setView(inflate)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            String p1 = pass1.getText().toString();
                            String p2 = pass2.getText().toString();
                            // Both entries need at least 6 characters before the match check:
                            // "12345" fails on length, and "123456" against "123457" fails on the
                            // match.
                            if (p1.length() > 5 && p2.length() > 5) {
                                if (p1.equals(p2)) {
                                    presenter.modifyPass(p1, dialogInterface);
                                } else {
                                    Toast.makeText(mContext, "输入的密码不一致，请确认。", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "密码至少6位，请确认。", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create();
        }
        passwordDialog.show();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, UnivInfoSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .size(DensityUtils.dp2px(mContext, 1f))
                .color(Color.parseColor("#e6e6e6"))
                .build());
        // The adapter is created only here, so notifyDataSetChanged and setItems work only after
        // initView has run.
        adapter = new MultiTypeAdapter();
        adapter.register(InfoItem.class, new InfoItemViewBinder(new ValueCallback<InfoItem>() {
            @Override
            public void onValue(InfoItem item) {
                // Rows are matched by their shown label, so changing a label's text breaks its
                // action; any other label does nothing.
                switch (item.infoName) {
                    case "头像":
                        ImagePicker.selectImage(mActivity);
                        break;
                    case "昵称":
                        showNickNameEditDialog();
                        break;
                    case "修改密码":
                        showPasswordDialog();
                        break;
                    default:
                        break;
                }

            }
        }));

        recyclerView.setAdapter(adapter);
    }

    private MultiTypeAdapter adapter;

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 0x2711 is handled; a null or empty pick returns with
        // no change.
        if (resultCode == RESULT_OK && requestCode == 0x2711) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias == null || medias.size() == 0) {
                return;
            }
            BaseMedia baseMedia = medias.get(0);
            String path = baseMedia.getPath();
            File file = new File(path);
            String name = file.getName();
            // The extension is the text after the last dot, so "photo.jpg" gives "jpg"; a name
            // with no dot gives the whole name, because lastIndexOf returns -1.
            String ext = name.substring(name.lastIndexOf(".") + 1);
            File parentFile = file.getParentFile();
            //用新文件名重命名所选图片
            String s = StringUtils.newFileName();
            // The renamed file stays in the same folder as the picked one.
            File save = new File(parentFile.getAbsolutePath() + "/" + s + "." + ext);
            // The presenter gets the new path, or the original path if the rename fails.
            presenter.changeFace(file.renameTo(save) ? save : file);
        }
    }

    @Override
    public void setItems(Items items) {
        adapter.setItems(items);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_info_setting;
    }

    @Override
    protected String getViewTitle() {
        return "个人信息";
    }

}
