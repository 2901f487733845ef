package com.melrimex.main.adapter;

import com.melrimex.common.bean.UserBean;

/**
 * A list of fans: what a tap on a fan, or on the fan's message button, asks of its screen.
 */
public class FansAdapter {

    public interface ActionListener {
        void onItemClick(UserBean bean);

        void onMsgClick(UserBean bean);
    }
}
