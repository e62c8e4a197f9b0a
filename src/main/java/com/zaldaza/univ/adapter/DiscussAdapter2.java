package com.zaldaza.univ.adapter;

/**
 * The posts of one user on the head-info screen; same rows as the class discussion.
 */
public class DiscussAdapter2 extends DiscussAdapter {
}
