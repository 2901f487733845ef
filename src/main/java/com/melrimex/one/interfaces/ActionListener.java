/*
 * Receives the chosen tags, with one method for each dialog; submit calls them only with a
 * non-empty list of selected beans.
 */
package com.melrimex.one.interfaces;

import com.melrimex.one.bean.ImpressBean;

import java.util.List;

/**
 * The tags chosen in ChooseImpressDialogFragment (figure), ChooseFeelingsDialogFragment and
 * ChooseDatingDialogFragment.
 */
public interface ActionListener {

    void onChooseImpress(List<ImpressBean> list);

    void onFeelingsImpress(List<ImpressBean> list);

    void onDatingImpress(List<ImpressBean> list);
}
