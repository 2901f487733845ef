/*
 * Reuses ChooseImpressDialogFragment for the feelings list under info3, with its own title, and
 * reports the choice through onFeelingsImpress.
 */
package com.melrimex.one.dialog;

import com.melrimex.one.bean.ImpressBean;
import com.melrimex.one.interfaces.ActionListener;

import java.util.List;

/**
 * Chooses the user's feelings, the state of their love life (getBiaoqian's info3): one.
 */
public class ChooseFeelingsDialogFragment extends ChooseImpressDialogFragment {

    @Override
    protected String getListKey() {
        return "info3";
    }

    @Override
    protected String getTitle() {
        return "情感状态";
    }

    @Override
    protected int getMaxCount() {
        // With a limit of one, the tag layout lets only a single tag stay selected.
        return 1;
    }

    @Override
    protected void onChoose(ActionListener listener, List<ImpressBean> list) {
        listener.onFeelingsImpress(list);
    }
}
