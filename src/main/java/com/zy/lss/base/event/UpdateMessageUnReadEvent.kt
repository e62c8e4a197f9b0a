/*
 * Fieldless class, so only its type can carry any meaning.
 */
package com.zy.lss.base.event

class UpdateMessageUnReadEvent
