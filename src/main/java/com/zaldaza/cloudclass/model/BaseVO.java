package com.zaldaza.cloudclass.model;

/**
 * Reply head of the first generation of requests (the same as the common one).
 */
public class BaseVO extends com.zaldaza.android.model.BaseVO {
}
