/*
 * Event class with no fields, so receivers can react only to its type.
 */
package com.zy.lss.homework.event

class RefreshMistakesListEvent
