/*
 * Reuses ChooseImpressDialogFragment for dating aims: it reads the info2 list, keeps the default
 * limit of three and reports the choice through onDatingImpress.
 */
package com.melrimex.one.dialog;

import com.melrimex.one.bean.ImpressBean;
import com.melrimex.one.interfaces.ActionListener;

import java.util.List;

/**
 * Chooses the user's dating aims (getBiaoqian's info2), up to three.
 */
public class ChooseDatingDialogFragment extends ChooseImpressDialogFragment {

    @Override
    protected String getListKey() {
        return "info2";
    }

    @Override
    protected String getTitle() {
        return "交友目的";
    }

    @Override
    protected void onChoose(ActionListener listener, List<ImpressBean> list) {
        listener.onDatingImpress(list);
    }
}
