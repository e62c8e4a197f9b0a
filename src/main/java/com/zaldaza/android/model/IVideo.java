/*
 * Declares getVideo for any type that can hand out a Video.
 */
package com.zaldaza.android.model;

public interface IVideo {

	Video getVideo();

}
