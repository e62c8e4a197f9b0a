package com.zaldaza.android.resource.db;

import com.zaldaza.android.resource.model.Resource;

/**
 * Table Resource of ResourceDB: the page a user last reached in a resource of a class.
 */
public interface ResourceDao {

    Resource find(String userId, String resId, String planclassesId, String classesId);

    long insert(Resource resource);

    void update(Resource resource);
}
