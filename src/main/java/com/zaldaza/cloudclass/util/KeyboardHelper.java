package com.zaldaza.cloudclass.util;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

/**
 * Switching between the keyboard and a panel below the input (photos, voice) without the screen
 * jumping (kpswitch): a tap on a trigger opens the panel; a second tap on the trigger whose
 * panel page is showing brings the keyboard back. The listener hears each switch.
 */
public class KeyboardHelper {

    public interface PanelSwitchListener {
        void onSwitch(View trigger, boolean switchToPanel);
    }

    public static void attach(View panel, View focusView, PanelSwitchListener listener, View... triggers) {
        final View[] current = {null};
        for (View trigger : triggers) {
            trigger.setOnClickListener(v -> {
                boolean toPanel = panel.getVisibility() != View.VISIBLE || current[0] != v;
                if (toPanel) {
                    KPSwitchConflictUtil.showPanel(panel);
                    current[0] = v;
                } else {
                    KPSwitchConflictUtil.showKeyboard(panel, focusView);
                    current[0] = null;
                }
                if (listener != null) {
                    listener.onSwitch(v, toPanel);
                }
            });
        }
    }

    public static void hidePanelAndKeyboard(View panel) {
        KPSwitchConflictUtil.hidePanelAndKeyboard(panel);
    }
}
