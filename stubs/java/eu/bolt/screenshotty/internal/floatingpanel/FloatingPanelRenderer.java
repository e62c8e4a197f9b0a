// Stand-in for screenshotty (eu.bolt.screenshotty, not served): only the members this app calls.
package eu.bolt.screenshotty.internal.floatingpanel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Draws the app's other windows (dialogs, popups) that are shown over an activity onto a screenshot of
 * that activity's own window, at their places on screen, dimming below those that dim what is behind.
 */
public class FloatingPanelRenderer {

    public Bitmap tryRenderDialogs(Activity activity, Bitmap bitmap) {
        List<View> views;
        List<WindowManager.LayoutParams> params;
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = global.getMethod("getInstance");
            Object instance = getInstance.invoke(null);
            views = readList(global, instance, "mViews");
            params = readList(global, instance, "mParams");
        } catch (Exception e) {
            return bitmap;
        }
        if (views == null || params == null) return bitmap;
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(bitmap);
        int[] decorLocation = new int[2];
        decor.getLocationOnScreen(decorLocation);
        boolean afterDecor = false;
        for (int i = 0; i < views.size() && i < params.size(); i++) {
            View view = views.get(i);
            if (view == decor) {
                afterDecor = true;
                continue;
            }
            if (!afterDecor || view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
                continue;
            }
            WindowManager.LayoutParams lp = params.get(i);
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            canvas.save();
            canvas.translate(location[0] - decorLocation[0], location[1] - decorLocation[1]);
            view.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> readList(Class<?> type, Object instance, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(instance);
        return value instanceof List ? (List<T>) value : null;
    }
}
