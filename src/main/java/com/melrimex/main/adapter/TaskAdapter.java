/*
 * Binds task rows from RefreshAdapter's list, setting the action label and whether it is enabled
 * from the task's status. Row taps go to the item listener when canClick() allows them.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.main.bean.TaskBean;
import com.melrimex.main.databinding.AdapterTaskItemBinding;

import java.util.List;

/**
 * The novice tasks of TaskActivity: name, description, progress and whether it is done; a tap
 * goes to the listener.
 */
public class TaskAdapter extends RefreshAdapter<TaskBean> {

    public TaskAdapter(Context context) {
        super(context);
    }

    /**
     * Passes straight to RefreshAdapter.refreshList.
     */
    public void setList(List<TaskBean> list) {
        refreshList(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(AdapterTaskItemBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AdapterTaskItemBinding binding = ((Vh) holder).binding;
        final TaskBean bean = mList.get(position);
        binding.name.setText(bean.getName());
        binding.desc.setText(bean.getDesc());
        binding.number.setText(bean.getNumber());
        // Only status "1" counts as done: it shows 已完成 and disables the label. Any other value
        // shows 去完成 and leaves the label enabled.
        boolean done = "1".equals(bean.getStatus());
        binding.tofinish.setText(done ? "已完成" : "去完成");
        binding.tofinish.setEnabled(!done);
        // The whole row can be tapped whatever the status, and it reports the bean and position
        // from this bind.
        holder.itemView.setOnClickListener(v -> {
            if (canClick() && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean, position);
            }
        });
    }

    private static class Vh extends RecyclerView.ViewHolder {

        final AdapterTaskItemBinding binding;

        Vh(AdapterTaskItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
