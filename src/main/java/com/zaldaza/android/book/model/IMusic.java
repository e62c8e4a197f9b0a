/*
 * Contract for items that can hand out a Music to play.
 */
package com.zaldaza.android.book.model;

/**
 * 音乐接口
 */
public interface IMusic {

    Music getMusic();

}
