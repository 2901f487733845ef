/*
 * Lists greeting texts and deletes one through a chain of callbacks. The delete tap opens a
 * confirm dialog, and confirming asks the server to delete the text by id. Only success code 0
 * takes the row out of the list and animates its removal, while the server's message is toasted
 * whatever the outcome.
 */
package com.melrimex.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.MyTextBean;
import com.melrimex.main.http.MainHttpUtil;

import java.util.List;

/**
 * The user's custom greeting texts, each with a delete button that asks first.
 */
public class MyZDYAdapter extends RefreshAdapter<MyTextBean> {

    public MyZDYAdapter(Context context) {
        super(context);
    }

    /**
     * Passes straight to RefreshAdapter.refreshList, so replacing the list behaves as that method
     * does.
     */
    public void setList(List<MyTextBean> list) {
        refreshList(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.adapter_text_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder vh, int position) {
        ((TextView) vh.itemView.findViewById(R.id.name)).setText(mList.get(position).getText());
        // A new listener is set on every bind, replacing the one left over from the row's previous
        // entry.
        vh.itemView.findViewById(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up when tapped, not when bound, so it matches the row even
                // after earlier rows were removed. It is then held through the dialog and the
                // request.
                final MyTextBean bean = mList.get(vh.getAdapterPosition());
                DialogUitl.showSimpleDialog(mContext, "是否删除这条招呼？", new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        MainHttpUtil.delHelloText(bean.getId(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0) {
                                    // The position is found again after the request, because rows
                                    // may have moved while it was in flight.
                                    int index = mList.indexOf(bean);
                                    mList.remove(index);
                                    notifyItemRemoved(index);
                                }
                                ToastUtil.show(msg);
                            }
                        });
                    }
                });
            }
        });
    }
}
