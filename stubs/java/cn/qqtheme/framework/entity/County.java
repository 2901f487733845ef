/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework): a district of a city.
 */
package cn.qqtheme.framework.entity;

public class County extends Area {
}
