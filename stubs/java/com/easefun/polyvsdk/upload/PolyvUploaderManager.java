// Stand-in for the Polyv video SDK (com.easefun.polyv*, not served): only the members this app calls.
package com.easefun.polyvsdk.upload;

import java.util.HashMap;
import java.util.Map;

public final class PolyvUploaderManager {
    private static final Map<String, PolyvUploader> uploaders = new HashMap<>();

    private PolyvUploaderManager() {
    }

    /** One uploader per file. */
    public static synchronized PolyvUploader getPolyvUploader(String filePath, String title, String desc, String cataId) {
        PolyvUploader u = uploaders.get(filePath);
        if (u == null) uploaders.put(filePath, u = new PolyvUploader(filePath, title, desc, cataId));
        return u;
    }
}
