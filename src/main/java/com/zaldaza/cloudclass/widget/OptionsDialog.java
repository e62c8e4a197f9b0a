/*
 * Shows a dialog that lists text options, one tappable row each, plus a cancel button. newInstance
 * drops null items and passes the rest through the fragment arguments, onCreate reads them back,
 * and onViewCreated builds a row and an optional divider per item in the bound container. Tapping
 * a row dismisses the dialog and hands the row's text to the listener; cancel or the background
 * only dismisses. The listener lives only in a field, so after the fragment is recreated it must
 * be set again, or row taps do nothing.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.textCancel)
    TextView textCancel;
    @BindView(R.id.layoutOptionContainer)
    LinearLayout layoutOptionContainer;

    private List<OptionItem> options;
    private OptionSelectListener listener;

    /**
     * Items travel as a parcelable list under the "options" key so they survive fragment
     * recreation; null entries in the varargs are skipped.
     */
    public static OptionsDialog newInstance(OptionSelectListener listener,OptionItem... items) {
        OptionsDialog dialog = new OptionsDialog();
        Bundle bundle = new Bundle();
        ArrayList<OptionItem> options = new ArrayList<>();
        for (OptionItem option : items) {
            if (option != null) {
                options.add(option);
            }
        }
        bundle.putParcelableArrayList("options", options);
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        return dialog;
    }

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Bound to both the background image and the cancel text; either one just closes the dialog.
     */
    @OnClick({R.id.imageBackground, R.id.textCancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageBackground:
            case R.id.textCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Reads back the list that newInstance stored, so the key must match the one used there.
        options = (List<OptionItem>) args.get("options");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_options_dialog, container, false);
        ButterKnife.bind(this, view);
        // Removes the dialog's title bar; this has to happen before the dialog's content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // A transparent window background and the full screen width, keeping the current window
        // height, so the inflated layout draws its own background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textCancel.getPaint().setFakeBoldText(true);
        for (final OptionItem o : options) {

            // height is already in pixels, converted in the OptionItem constructor, while textSize
            // is applied as sp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) o.height);
            params.gravity = Gravity.CENTER;
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(o.text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, o.textSize);
            tv.setTextColor(o.textColor);
            layoutOptionContainer.addView(tv, params);
            // A divider follows an item only if the item asks for one and is not the last; three
            // items that all set hasDivider give two dividers.
            if (o.hasDivider && options.indexOf(o) != options.size() - 1) {
                View divider = new View(getContext());
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 0.3f));
                divider.setBackgroundColor(Color.parseColor("#dddddd"));
                layoutOptionContainer.addView(divider, dividerParams);
            }

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Dismisses before calling back; the listener receives the row's text, so
                        // options with the same text can't be told apart.
                        dismiss();
                        TextView tv = (TextView) v;
                        listener.onOptionSelected(tv.getText().toString());
                    }
                }
            });
        }
    }

    /**
     * Describes one row; it is written to and read from a Parcel field by field, in the same
     * order.
     */
    public static class OptionItem implements Parcelable {
        public String text;
        public int textColor;
        public float height;
        public float textSize;
        public boolean hasDivider;

        /**
         * height is given in dp and stored in pixels; Color.parseColor throws
         * IllegalArgumentException for a color string it can't parse.
         */
        public OptionItem(Context ctx, String text, boolean hasDivider, float size, String textColor, float height) {
            this.text = text;
            this.hasDivider = hasDivider;
            this.textSize = size;
            this.textColor = Color.parseColor(textColor);
            this.height = DensityUtils.dp2px(ctx, height);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in OptionItem(Parcel).
            dest.writeString(this.text);
            dest.writeInt(this.textColor);
            dest.writeFloat(this.textSize);
            dest.writeByte(this.hasDivider ? (byte) 1 : (byte) 0);
            dest.writeFloat(height);
        }

        protected OptionItem(Parcel in) {
            this.text = in.readString();
            this.textColor = in.readInt();
            this.textSize = in.readFloat();
            this.hasDivider = in.readByte() != 0;
            this.height = in.readFloat();
        }

        public static final Parcelable.Creator<OptionItem> CREATOR = new Parcelable.Creator<OptionItem>() {
            @Override
            public OptionItem createFromParcel(Parcel source) {
                return new OptionItem(source);
            }

            @Override
            public OptionItem[] newArray(int size) {
                return new OptionItem[size];
            }
        };
    }

    /**
     * Called with the text of the chosen row, after dismiss() has been called.
     */
    public interface OptionSelectListener {
        void onOptionSelected(String option);
    }
}
