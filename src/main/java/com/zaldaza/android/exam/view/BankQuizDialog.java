/*
 * Dialog for editing one BankOption in place: a 借/贷 radio pair stored as jd "0" or "1", a parent
 * subject spinner that repopulates a child subject spinner, and an amount field. Callers must
 * construct it and call setAnswer before it shows, because the parent spinner's selection callback
 * reads answer to choose the child row. Save checks for a nonzero amount and for both subjects
 * being selected, then writes jd, type, subType and option into the same BankOption object and
 * calls the callback. Cancel dismisses the dialog.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldaza.android.exam.model.BankOption;
import com.zaldaza.android.exam.model.Subject;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.zybaseandroid.R;

import java.util.List;

public class BankQuizDialog extends AlertDialog {
    /**
     * May stay null; Save invokes it only when it is set.
     */
    private ConfirmCallback callBack;
    private Spinner spinnerSubject, spinnerSonSubject;
    private RadioButton radioButtonJ, radioButtonD;
    private EditText editMoney;
    private QuizViewFactory examUtil;
    /**
     * Edited in place, so the caller's reference sees the saved values without any copy being
     * returned.
     */
    private BankOption answer;

    /**
     * Creates a cancelable dialog with no cancel listener.
     */
    public BankQuizDialog(@NonNull Context context) {
        this(context, true, null);
    }

    /**
     * Selects the parent subject matching answer's type, checks 借 when jd is "0" and 贷 for any
     * other value, and fills the amount. It returns this for chaining.
     */
    public BankQuizDialog setAnswer(BankOption answer) {
        this.answer = answer;
        spinnerSubject.setSelection(examUtil.getSubjectIndex(answer.getType()));
        if ("0".equals(this.answer.getJd()))
            radioButtonJ.setChecked(true);
        else
            radioButtonD.setChecked(true);
        editMoney.setText(this.answer.getOption());
        return this;
    }

    public BankQuizDialog setCallBack(ConfirmCallback callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Builds the views and the parent subject list; no selection or amount is set until setAnswer.
     */
    public BankQuizDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.quiz_item_fenlu_dialog, null);
        radioButtonJ = (RadioButton) view.findViewById(R.id.radio_button_j);
        radioButtonD = (RadioButton) view.findViewById(R.id.radio_button_d);
        spinnerSubject = (Spinner) view.findViewById(R.id.spinner_subject);
        spinnerSonSubject = (Spinner) view.findViewById(R.id.spinner_son_subject);
        editMoney = (EditText) view.findViewById(R.id.edit_money);
        examUtil = QuizViewFactory.getInstance();
        List<Subject> parentSubjects = examUtil.getSubjects();
        spinnerSubject.setAdapter(new SubjectAdapter(getContext(), parentSubjects));
        // Each parent selection rebuilds the child list from that parent's code. The child row to
        // select comes from answer's stored type and subType.
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks the item up by position in getSubjects, the same list given to the parent
                // adapter, so positions line up.
                Subject item = examUtil.getSubjects().get(position);
                List<Subject> sonSubjects = examUtil.getSonSubjects(item.getCode());
                SubjectAdapter sonSubjectAdapter = new SubjectAdapter(getContext(), sonSubjects);
                spinnerSonSubject.setAdapter(sonSubjectAdapter);
                int index = examUtil.getSonSubjectIndex(answer.getType(), answer.getSubType());
                spinnerSonSubject.setSelection(index);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The 24dp padding is used left and right, half of it (12dp) on top, and none at the
        // bottom.
        int padding = DensityUtils.dpToPx(getContext(), 24);
        setView(view, padding, padding / 2, padding, 0);
        setTitle("编辑");
        setButton(BUTTON_POSITIVE, "保存", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String money = editMoney.getText().toString();
                // An empty amount, or one that ThemeColors.parseDouble with default 0d returns as
                // 0, shows a toast and saves nothing.
                if ("".equals(money) || ThemeColors.parseDouble(money, 0d) == 0) {
                    Toast.makeText(getContext(), "金额不能为零", Toast.LENGTH_SHORT).show();
                    return;
                }
                // jd is written before the subject check, so it changes even when the subject step
                // below fails.
                if (radioButtonJ.isChecked()) {
                    answer.setJd("0");
                } else {
                    answer.setJd("1");
                }
                Subject subject = (Subject) spinnerSubject.getSelectedItem();
                Subject sonSubject = (Subject) spinnerSonSubject.getSelectedItem();
                // Type, subType and amount are stored, and the callback runs, only when both
                // spinners have a selection.
                if (subject != null && sonSubject != null) {
                    answer.setType(subject.getCode());
                    answer.setSubType(sonSubject.getCode());
                    answer.setOption(money);
                    if (callBack != null)
                        callBack.onConfirm();
                } else {
                    Toast.makeText(getContext(), "请选择科目", Toast.LENGTH_SHORT).show();
                }

            }
        });
        setButton(BUTTON_NEGATIVE, "取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
    }

    /**
     * Spinner adapter that shows subject names at 14sp and uses the same view for the closed
     * spinner and its dropdown.
     */
    public class SubjectAdapter extends ArrayAdapter<Subject> {
        private List<Subject> objects;
        /**
         * One system layout serves both getView and getDropDownView.
         */
        private static final int resId = android.R.layout.simple_spinner_dropdown_item;

        public SubjectAdapter(Context context, List<Subject> objects) {
            super(context, resId, objects);
            this.objects = objects;
        }

        @Override
        public int getCount() {
            // A null subject list counts as empty instead of failing.
            return objects == null ? 0 : objects.size();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            if (convertView == null) {
                textView = (TextView) LayoutInflater.from(getContext()).inflate(resId, parent, false);
                textView.setTextSize(14);
            } else {
                textView = (TextView) convertView;
            }
            Subject subject = getItem(position);
            textView.setText(subject.getName());
            return textView;
        }
    }
}
