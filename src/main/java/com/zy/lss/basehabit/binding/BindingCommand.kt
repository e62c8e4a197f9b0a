package com.zy.lss.basehabit.binding

/**
 * The binding command under its package name: the same class as unnamed.BindingCommand.
 */
typealias BindingCommand<T> = unnamed.BindingCommand<T>

fun bindingAction(action: () -> Unit): BindingCommand<Unit> = unnamed.bindingAction(action)

fun <T> bindingConsumer(consumer: (T) -> Unit): BindingCommand<T> = unnamed.bindingConsumer(consumer)
