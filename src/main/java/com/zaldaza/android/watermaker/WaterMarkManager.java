package com.zaldaza.android.watermaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The watermarks of the app's content, by kind of content ("doc", "video", "book"). Marks added
 * under "common" go on every kind.
 */
public class WaterMarkManager {

    public static final String COMMON = "common";

    private static final WaterMarkManager INSTANCE = new WaterMarkManager();

    private final Map<String, List<WaterInfo>> waterInfos = new HashMap<>();

    public static WaterMarkManager getInstance() {
        return INSTANCE;
    }

    /** The location of a mark by its code ("0" left top, "1" right top, "2" left bottom, "3" right bottom); right top otherwise. */
    public static WaterInfo.WaterLocation toWaterLocation(String code) {
        for (WaterInfo.WaterLocation location : WaterInfo.WaterLocation.values()) {
            if (String.valueOf(location.getCode()).equals(code)) {
                return location;
            }
        }
        return WaterInfo.WaterLocation.RIGHT_TOP;
    }

    public synchronized void reset() {
        waterInfos.clear();
    }

    public synchronized void addWaterInfo(String kind, WaterInfo info) {
        List<WaterInfo> list = waterInfos.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            waterInfos.put(kind, list);
        }
        list.add(info);
    }

    /** The common marks, then those of the kind. */
    public synchronized List<WaterInfo> getWaterInfo(String kind) {
        List<WaterInfo> result = new ArrayList<>();
        if (waterInfos.containsKey(COMMON)) {
            result.addAll(waterInfos.get(COMMON));
        }
        if (!COMMON.equals(kind) && waterInfos.containsKey(kind)) {
            result.addAll(waterInfos.get(kind));
        }
        return result;
    }
}
