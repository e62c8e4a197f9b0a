// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T extends AVObject> {
    public abstract void done(List<T> list, AVException e);
}
