/*
 * Reads city.json on a new worker thread, decodes it with fastjson into Province objects, and
 * posts the result to the main thread. There it is stored in mCityList before the callback runs. A
 * caller can check getCityList first and call getCityListFromAssets only when that returns null.
 */
package com.melrimex.main.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.CommonAppContext;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import cn.qqtheme.framework.entity.Province;

/**
 * The places of the city picker: provinces, their cities and districts, from the app's assets
 * (city.json), read once and kept.
 */
public class CityUtil {

    private static final CityUtil INSTANCE = new CityUtil();

    private ArrayList<Province> mCityList;

    public static CityUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The list once read, else null.
     */
    public ArrayList<Province> getCityList() {
        return mCityList;
    }

    /**
     * Reads the list on a thread of its own and hands it over on the main thread (null when it
     * cannot be read).
     */
    public void getCityListFromAssets(final CommonCallback<ArrayList<Province>> callback) {
        // Created on the caller's thread but bound to the main looper, so the post below always
        // runs on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<Province> list = null;
            try (InputStream in = CommonAppContext.getInstance().getAssets().open("city.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies until read reports the end of the stream, so the whole file is gathered
                // before decoding.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // If parseArray returns null, the copy throws a NullPointerException, which is
                // caught below like a parse error and leaves list null.
                list = new ArrayList<>(JSON.parseArray(out.toString("UTF-8"), Province.class));
            } catch (IOException | RuntimeException e) {
                L.e("CityUtil", "cannot read city.json: " + e);
            }
            // An effectively final copy is needed for the lambda below.
            final ArrayList<Province> result = list;
            handler.post(() -> {
                // A failed read stores null, so getCityList keeps returning null and a later call
                // can try again.
                mCityList = result;
                callback.callback(result);
            });
        }).start();
    }
}
