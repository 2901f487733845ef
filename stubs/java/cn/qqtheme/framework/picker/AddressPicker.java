/*
 * Stand-in for AndroidPicker's AddressPicker (cn.qqtheme.framework): province, city and district
 * columns, each listing the places of the one picked to its left.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker extends WheelPicker {

    private final List<Province> mProvinces;
    private int mProvince;
    private int mCity;
    private int mCounty;
    private OnAddressPickListener mListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        mProvinces = provinces;
    }

    /**
     * Selects the places of these names, as far as they are found.
     */
    public void setSelectedItem(String province, String city, String county) {
        mProvince = Math.max(0, indexOf(mProvinces, province));
        mCity = Math.max(0, indexOf(cities(), city));
        mCounty = Math.max(0, indexOf(counties(), county));
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        mListener = listener;
    }

    private List<City> cities() {
        return mProvinces.isEmpty() ? new ArrayList<>() : mProvinces.get(mProvince).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? new ArrayList<>() : cities.get(mCity).getCounties();
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getAreaName());
        }
        return names;
    }

    @Override
    protected void onShow() {
        setColumn(0, names(mProvinces), mProvince);
        showCities();
    }

    private void showCities() {
        setColumn(1, names(cities()), mCity);
        setColumn(2, names(counties()), mCounty);
    }

    @Override
    protected void onItemPicked(int column, int position) {
        if (column == 0) {
            mProvince = position;
            mCity = 0;
            mCounty = 0;
            showCities();
        } else if (column == 1) {
            mCity = position;
            mCounty = 0;
            setColumn(2, names(counties()), mCounty);
        } else {
            mCounty = position;
        }
    }

    @Override
    protected void onSubmit() {
        List<County> counties = counties();
        // With an empty district list this stub calls no listener at all, unlike AndroidPicker's
        // AddressPicker, which still calls it and passes null for the county.
        if (mListener != null && !counties.isEmpty()) {
            mListener.onAddressPicked(mProvinces.get(mProvince), cities().get(mCity), counties.get(mCounty));
        }
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
