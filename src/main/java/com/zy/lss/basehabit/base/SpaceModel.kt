package com.zy.lss.basehabit.base

import unnamed.BaseModel

/**
 * 空Model: for view models that load nothing.
 */
class SpaceModel : BaseModel()
