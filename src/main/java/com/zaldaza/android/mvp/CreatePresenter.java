package com.zaldaza.android.mvp;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The presenter of a screen (older name of {@link PresenterImpl}); either element names it.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CreatePresenter {
    Class<? extends BasePresenter> value() default BasePresenter.class;

    Class<? extends BasePresenter> presenter() default BasePresenter.class;
}
