/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: a place of the
 * address picker, with its name.
 */
package cn.qqtheme.framework.entity;

public abstract class Area {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
