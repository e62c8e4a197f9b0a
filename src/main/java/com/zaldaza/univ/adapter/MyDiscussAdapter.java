package com.zaldaza.univ.adapter;

/**
 * The student's own posts; same rows as the class discussion.
 */
public class MyDiscussAdapter extends DiscussAdapter {
}
