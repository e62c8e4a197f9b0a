/*
 * Shows five observable string fields of a ClassInfoViewModel and loads its avatar through
 * GlideImageBinding. Each observable field is registered in its own local slot, 0 to 4, and when
 * one changes, onFieldChange sets that slot's dirty bit. setViewModel sets bit 0x20 and
 * invalidateAll sets 0x40, and every mask in executeBindings includes both. executeBindings
 * snapshots and clears the bits under the lock, re-reads and re-registers only the fields whose
 * bits are set, then pushes those values to the matching views. The avatar options are not
 * observed, so they refresh only on a new view model or a full invalidation.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import unnamed.ClassInfoViewModel;

public class CourseClassroomReportTitleItemLayoutBindingImpl extends CourseClassroomReportTitleItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expressions get indices 7 to 11 so that mapBindings can
    // place them. The bound views occupy indices 0 to 6 of the same array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_title, 7);
    sViewsWithIds.put(R.id.v_bg, 8);
    sViewsWithIds.put(R.id.ll_chapter, 9);
    sViewsWithIds.put(R.id.tv_teacher, 10);
    sViewsWithIds.put(R.id.iv_time, 11);
  }
  // views
  @NonNull
  public final TextView chapterText;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView teacherText;
  @NonNull
  public final TextView timeText;

  public CourseClassroomReportTitleItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the total number of indexed views: the seven bound ones plus the five listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CourseClassroomReportTitleItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, one per observable string; these slot numbers are the ones passed to
    // updateRegistration and switched on in onFieldChange.
    super(bindingComponent, root, 5
        , (ImageView) bindings[1]
        , (TextView) bindings[11]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (View) bindings[8]
        );
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.chapterText = (TextView) bindings[4];
    this.chapterText.setTag(null);
    this.teacherText = (TextView) bindings[5];
    this.teacherText.setTag(null);
    this.timeText = (TextView) bindings[6];
    this.timeText.setTag(null);
    this.classNameText.setTag(null);
    this.userNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-refresh bit and appears in every mask in executeBindings, so all six
        // bound views are rebound on the next pass.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((ClassInfoViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ClassInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of every mask, so replacing the view model re-reads all fields and moves each
      // registration to the new object's observables.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers must match the updateRegistration calls in executeBindings: 0 className, 1
    // userName, 2 teacher, 3 time, 4 classChapter.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelClassName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelTeacher((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelTime((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelClassChapter((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelClassName(ObservableField<String> ViewModelClassName, int fieldId) {
    // Only BR._all counts as a change, which is the id ObservableField uses when its value is set;
    // any other id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as the class name handler, but it sets 0x2 so that only userNameText is refreshed.
   */
  private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x4, which is tested only by the teacher read and the teacherText setter.
   */
  private boolean onChangeViewModelTeacher(ObservableField<String> ViewModelTeacher, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x8, which is tested only by the time read and the timeText setter.
   */
  private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x10, which is tested only by the chapter read and the chapterText setter.
   */
  private boolean onChangeViewModelClassChapter(ObservableField<String> ViewModelClassChapter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set by a field change during this pass cause
      // another rebind rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTimeGet = null;
    ClassInfoViewModel viewModel = mViewModel;
    String viewModelTeacherGet = null;
    String viewModelClassChapterGet = null;
    String viewModelClassNameGet = null;
    String viewModelUserNameGet = null;
    ObservableField<String> viewModelClassChapter = null;
    ObservableField<String> viewModelTime = null;
    ObservableField<String> viewModelClassName = null;
    ImageOptionsBuilder.Options viewModelAvatarGlide = null;
    ObservableField<String> viewModelTeacher = null;
    ObservableField<String> viewModelUserName = null;

    // 0x7f covers all seven bits, so this block runs whenever anything is dirty; each inner block
    // checks its own bit plus 0x20 and 0x40.
    if ((dirtyFlags & 0x7fL) != 0) {


        // For example, after only time changes, dirtyFlags is 0x8, so only the 0x68 block runs and
        // the other views keep their registrations and text.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.className
                    viewModelClassName = viewModel.getClassName();
                }
                // Runs even with null, which drops any listener on the previous field; a non-null
                // field gets a listener that routes back to onFieldChange slot 0.
                updateRegistration(0, viewModelClassName);


                // A null view model or null field leaves the value null, and that null is what
                // setText receives for classNameText.
                if (viewModelClassName != null) {
                    // read ViewModel.className.get()
                    viewModelClassNameGet = viewModelClassName.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read ViewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.teacher
                    viewModelTeacher = viewModel.getTeacher();
                }
                updateRegistration(2, viewModelTeacher);


                if (viewModelTeacher != null) {
                    // read ViewModel.teacher.get()
                    viewModelTeacherGet = viewModelTeacher.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.time
                    viewModelTime = viewModel.getTime();
                }
                updateRegistration(3, viewModelTime);


                if (viewModelTime != null) {
                    // read ViewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        // The avatar options are read without a registration, so later changes inside the view
        // model go unseen until the view model is set again or the binding is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getAvatarGlide()
                    viewModelAvatarGlide = viewModel.getAvatarGlide();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.classChapter
                    viewModelClassChapter = viewModel.getClassChapter();
                }
                updateRegistration(4, viewModelClassChapter);


                if (viewModelClassChapter != null) {
                    // read ViewModel.classChapter.get()
                    viewModelClassChapterGet = viewModelClassChapter.get();
                }
        }
    }
    // Setters run after all reads, each under the same mask as its read block, so a view is
    // touched only when its source is dirty.
    if ((dirtyFlags & 0x60L) != 0) {

        // With no view model, viewModelAvatarGlide stays null and is passed on as null.
        GlideImageBinding.setImageUrl(this.avatarImage, viewModelAvatarGlide);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        TextViewBindingAdapter.setText(this.chapterText, viewModelClassChapterGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        TextViewBindingAdapter.setText(this.teacherText, viewModelTeacherGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.classNameText, viewModelClassNameGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.className
      flag 1 (0x2L): viewModel.userName
      flag 2 (0x4L): viewModel.teacher
      flag 3 (0x8L): viewModel.time
      flag 4 (0x10L): viewModel.classChapter
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
