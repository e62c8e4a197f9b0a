package com.zaldaza.cloudclass.util;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Attach;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.resource.model.ResData;

/**
 * Marks an item of a class's preview list with the class it belongs to (as far as the item keeps
 * it) and the list row type it is shown with.
 */
public final class ResDataHelper {

    private ResDataHelper() {
    }

    public static void fillInfo(ResData res, String userId, String planclassesId, String classesId, String classesName, int itemType) {
        res.setClassName(classesName);
        res.setItemType(itemType);
    }

    public static void fillInfo(ExamInfo exam, String userId, String planclassesId, String classesId, String classesName, int itemType) {
        exam.setClassesName(classesName);
        exam.setItemType(itemType);
    }

    public static void fillInfo(TopicVO topic, String userId, String planclassesId, String classesId, String classesName, int itemType) {
        topic.setPlanclassesId(planclassesId);
        topic.setClassesId(classesId);
        topic.setItemType(itemType);
    }

    public static void fillInfo(Attach attach, String userId, String planclassesId, String classesId, String classesName, int itemType) {
        attach.setPlanclassesId(planclassesId);
        attach.setClassesId(classesId);
        attach.setItemType(itemType);
    }
}
