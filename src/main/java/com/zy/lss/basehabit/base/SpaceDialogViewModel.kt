package com.zy.lss.basehabit.base

/**
 * A dialog view model with no data of its own (its model is the empty SpaceModel).
 */
class SpaceDialogViewModel : BaseDialogViewModel<SpaceModel>()
