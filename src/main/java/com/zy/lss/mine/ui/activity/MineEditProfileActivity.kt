/*
 * Shows the edit-profile screen, turning view-model signals into picker dialogs and an avatar
 * action sheet, and writing picker results back into the view model. Each picker fragment opens
 * with the current view-model value and reports its choice through an EventBus event.
 * initViewObservable copies that event into the matching observable field unless the value is
 * blank. The avatar path runs from the action sheet to a permission check or an explanatory
 * ConfirmDialog, then to a PictureSelector camera or gallery call whose callback hands the media
 * to the view model. If an annotated permission request fails with rejectRemind set, a dialog
 * offering settings is shown instead.
 */
package com.zy.lss.mine.ui.activity

import android.Manifest
import android.os.Bundle
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineEditProfileActivityLayoutBinding
import com.zy.lss.mine.event.UpdateAddressEvent
import com.zy.lss.mine.event.UpdateBirthdayEvent
import com.zy.lss.mine.event.UpdateGenderEvent
import com.zy.lss.mine.event.UpdateNickNameEvent
import com.zy.lss.mine.ui.fragment.wheel.MineAddressPickerFragment
import com.zy.lss.mine.ui.fragment.wheel.MineBirthdayPickerFragment
import com.zy.lss.mine.ui.fragment.wheel.MineGenderPickerFragment
import com.zy.lss.mine.ui.viewmodel.MineEditProfileViewModel
import unnamed.ActionSheetBuilder
import unnamed.BR
import unnamed.EventBus
import com.luck.picture.lib.config.SelectMimeType as MimeType
import unnamed.NavigationUtils
import unnamed.PermissionChecker
import unnamed.PermissionRequest
import unnamed.PermissionRequestFailed
import unnamed.PermissionResult
import unnamed.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.interfaces.OnResultCallbackListener as ResultCallback

class MineEditProfileActivity : BaseActivity<MineEditProfileActivityLayoutBinding, MineEditProfileViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_edit_profile_activity_layout
    }

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(R.string.mine_settings_edit_profile))
        // Starts loading the profile into the view model; the city, gender and birthday pickers
        // below take their starting values from those same fields.
        viewModel.requestUserInfo()
    }

    /**
     * BR.viewModel is the layout's data-binding variable that receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.showSelectorAvatarDialog.observe(this) {
            showSelectorAvatarDialog()
        }
        viewModel.uiChangeObservable.showAddressPickerDialog.observe(this) {
            // The address picker gets both the value the signal emitted and the current city,
            // while the gender and birthday pickers get only the current field value; all three
            // are shown with an empty tag.
            val fragment = MineAddressPickerFragment.getFragment(it, viewModel.city.get())
            fragment.show(supportFragmentManager, "")
        }
        viewModel.uiChangeObservable.showGenderPickerDialog.observe(this) {
            val fragment = MineGenderPickerFragment.getFragment(viewModel.gender.get())
            fragment.show(supportFragmentManager, "")
        }
        viewModel.uiChangeObservable.showBirthdayPickerDialog.observe(this) {
            val fragment = MineBirthdayPickerFragment.getFragment(viewModel.birthday.get())
            fragment.show(supportFragmentManager, "")
        }

        // Picker and nickname results arrive as events; a blank string is ignored, so a blank
        // value never overwrites what the field already holds.
        EventBus.get(UpdateAddressEvent::class.java).observe(this) {
            if (!it.address.isBlank()) {
                viewModel.city.set(it.address)
            }
        }
        EventBus.get(UpdateBirthdayEvent::class.java).observe(this) {
            if (!it.birthday.isBlank()) {
                viewModel.birthday.set(it.birthday)
            }
        }
        EventBus.get(UpdateGenderEvent::class.java).observe(this) {
            if (!it.gender.isBlank()) {
                viewModel.gender.set(it.gender)
            }
        }
        EventBus.get(UpdateNickNameEvent::class.java).observe(this) {
            if (!it.nickName.isBlank()) {
                viewModel.nickName.set(it.nickName)
            }
        }
    }

    private fun showSelectorAvatarDialog() {
        ActionSheetBuilder(this, true)
            .setCancelButtonText(string(com.zy.lss.base.R.string.base_cancel))
            .setCancelColor(color(com.zy.lss.base.R.color.color_303133))
            .hasCancelButton(true)
            .setItemTextSize(14f)
            .setItems(
                arrayOf(
                    string(R.string.mine_edit_select_avatar_take_phone),
                    string(R.string.mine_edit_select_avatar_album)

                )
            )
            .setItemTextColor(color(com.zy.lss.base.R.color.color_303133))
            .setOnItemClickListener { _, position: Int ->
                when (position) {
                    // Positions follow the item array order: 0 is the take-photo entry and 1 the
                    // album entry; any other position does nothing.
                    0 -> {
                        showRequestCameraPermissionDialog()
                    }
                    1 -> {
                        showRequestGalleryPermissionDialog()
                    }
                }
            }
            .create()
            .show()
    }

    private fun showRequestGalleryPermissionDialog() {
        // The gallery path checks only the two storage permissions, while the camera path also
        // needs CAMERA. If they are already granted the picker opens at once. Otherwise an
        // explanation dialog comes first, and its confirm button calls the annotated selector
        // method.
        if (PermissionChecker.hasPermissions(
                this@MineEditProfileActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            selectorFromGallery()
        } else {
            ConfirmDialog()
                .setTitle(string(R.string.mine_edit_permission_request_title))
                .setMessage(string(R.string.mine_edit_gallery_permission_request_message))
                .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
                .setPositiveButton(string(com.zy.lss.basehabit.R.string.base_dialog_sure)) { _, _ ->
                    selectorFromGallery()
                }
                .create().show(this@MineEditProfileActivity)
        }
    }

    private fun showRequestCameraPermissionDialog() {
        if (PermissionChecker.hasPermissions(
                this@MineEditProfileActivity,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            selectorFromCamera()
        } else {
            ConfirmDialog()
                .setTitle(string(R.string.mine_edit_permission_request_title))
                .setMessage(string(R.string.mine_edit_camera_permission_request_message))
                .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
                .setPositiveButton(string(com.zy.lss.basehabit.R.string.base_dialog_sure)) { _, _ ->
                    selectorFromCamera()
                }
                .create().show(this@MineEditProfileActivity)
        }
    }

    /**
     * Request code 10000 is what permissionRequestFailed compares against to choose the camera
     * message; the gallery method's 10001 falls into that check's else branch.
     */
    @PermissionRequest(
        permissions = [
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ],
        requestCode = 10000
    )
    private fun selectorFromCamera() {
        // Opens the camera for images only and delivers the captured media to
        // CameraResultCallback; the selector is created on ActivityUtil.getTopActivity() rather
        // than directly on this activity.
        PictureSelector.create(ActivityUtil.getTopActivity())
            .openCamera(MimeType.ofImage())
            .forResult(CameraResultCallback(this@MineEditProfileActivity))
    }

    @PermissionRequest(
        permissions = [
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ],
        requestCode = 10001
    )
    /**
     * Gallery selection is limited to images and at most one item, loaded through the Glide
     * engine, so the list handed to updateAvatar holds no more than one entry.
     */
    private fun selectorFromGallery() {
        PictureSelector.create(ActivityUtil.getTopActivity())
            .openGallery(MimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(GalleryResultCallback(this@MineEditProfileActivity))
    }

    /**
     * Used for both camera and album failures: the caller supplies the title, the message is the
     * same for both, and confirming calls NavigationUtils.startSettingsActivity.
     */
    private fun showCameraPermissionDialog(message: String) {
        ConfirmDialog()
            .setTitle(message)
            .setMessage(string(R.string.mine_edit_avatar_need_permission_desc))
            .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
            .setPositiveButton(string(com.zy.lss.base.R.string.base_setting)) { _, _ ->
                NavigationUtils.startSettingsActivity()
            }
            .create().show(this@MineEditProfileActivity)
    }


    /**
     * Both result callbacks forward the media list, which may be null, straight to updateAvatar;
     * onCancel is empty, so backing out leaves the avatar unchanged. They are nested classes
     * holding an explicit activity reference.
     */
    class GalleryResultCallback(
        private val activity: MineEditProfileActivity
    ) :
        ResultCallback<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            activity.viewModel.updateAvatar(result)
        }

        override fun onCancel() {
        }

    }

    class CameraResultCallback(
        private val activity: MineEditProfileActivity
    ) :
        ResultCallback<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            activity.viewModel.updateAvatar(result)
        }

        override fun onCancel() {
        }

    }


    @PermissionRequestFailed
    private fun permissionRequestFailed(permissionResult: PermissionResult?) {
        // Nothing is shown when the result is null or rejectRemind is false. Example: a failed
        // gallery request arrives with requestCode 10001 and rejectRemind true, so the else branch
        // shows the album-permission title, while code 10000 would show the camera one.
        if (permissionResult != null && permissionResult.rejectRemind) {
            if (permissionResult.requestCode == 10000) {
                showCameraPermissionDialog(string(R.string.mine_edit_camera_need_permission))
            } else {
                showCameraPermissionDialog(string(R.string.mine_edit_album_need_permission))
            }
        }
    }
}
