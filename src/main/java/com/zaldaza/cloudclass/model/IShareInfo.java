/*
 * Lets a type expose a ShareInfo through one getShareInfo method.
 */
package com.zaldaza.cloudclass.model;

public interface IShareInfo {
    ShareInfo getShareInfo();
}
