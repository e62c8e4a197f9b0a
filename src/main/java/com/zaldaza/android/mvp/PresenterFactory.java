package com.zaldaza.android.mvp;

/**
 * Makes the presenter a screen names with {@link PresenterImpl} (or {@link CreatePresenter}).
 */
public class PresenterFactory {

    private final Class<? extends BasePresenter> presenterClass;

    private PresenterFactory(Class<? extends BasePresenter> presenterClass) {
        this.presenterClass = presenterClass;
    }

    /** The factory for a screen class, or null when it names no presenter. */
    public static PresenterFactory of(Class<?> viewClass) {
        PresenterImpl impl = viewClass.getAnnotation(PresenterImpl.class);
        if (impl != null) {
            return new PresenterFactory(impl.value());
        }
        CreatePresenter create = viewClass.getAnnotation(CreatePresenter.class);
        if (create != null) {
            return new PresenterFactory(create.value() != BasePresenter.class ? create.value() : create.presenter());
        }
        return null;
    }

    public BasePresenter create() {
        try {
            return presenterClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("can't create " + presenterClass, e);
        }
    }
}
