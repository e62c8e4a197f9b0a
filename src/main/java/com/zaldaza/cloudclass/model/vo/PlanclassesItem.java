package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.android.model.BaseVO;

public class PlanclassesItem extends BaseVO {

}
