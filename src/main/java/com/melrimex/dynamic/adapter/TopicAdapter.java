/*
 * Shows a list of topics the user can pick from, remembering up to three picks in click order.
 * Each click reports the bean to the item click listener, records its name in positions and its id
 * in topicId at the same index, drops the oldest pick once a fourth arrives, then rebinds every
 * row. Binding stores the position as the view's tag and highlights a row whose name is among the
 * recorded picks; getTopicList and getTopicIdList return the live lists.
 */
package com.melrimex.dynamic.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dynamic.R;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.dynamic.bean.TopicBean;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter {
    private List<TopicBean> mList;
    /**
     * Picked topic names, oldest first; topicId holds the matching ids, and both lists are added
     * to and trimmed together, so index i in one pairs with index i in the other.
     */
    private ArrayList<String> positions = new ArrayList<>();
    private ArrayList<String> topicId = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnItemClickListener<TopicBean> mOnItemClickListener;
    private View.OnClickListener mOnClickListener;

    public TopicAdapter(Context context, String string) {
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                TopicBean bean = mList.get(position);

                // The listener hears about every click, including clicks on topics that are
                // already picked.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
                // Picks are matched by name, so clicking a picked topic again leaves both lists
                // unchanged.
                if (!positions.contains(bean.getName())) {
                    positions.add(bean.getName());
                    topicId.add(bean.getId());
                }
                //选中最多三个话题
                if (positions.size() > 3) {
                    // Example: picks [A,B,C] and D is clicked; the lists become [A,B,C,D], then
                    // index 0 is removed from both, leaving [B,C,D] with the matching ids.
                    positions.remove(0);
                    topicId.remove(0);
                }
                // Every row is rebound because the eviction can unhighlight a row anywhere in the
                // list.
                notifyDataSetChanged();
            }
        };
    }

    public void setList(List<TopicBean> list) {
        // A null or empty list is ignored and the current topics stay shown.
        if (list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }


    public void setOnItemClickListener(OnItemClickListener<TopicBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 得到话题选择
     */
    public ArrayList<String> getTopicList() {
        // Returns the live list, so the caller sees later picks and can change the adapter's
        // selection through it.
        return positions;
    }

    public ArrayList<String> getTopicIdList() {
        return topicId;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.adapter_topic_item, parent, false));
    }

    /**
     * Left empty: RecyclerView binds through the payload overload, passing an empty payload list
     * for a full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Only the first payload is looked at; null means a full bind, which is what the click
        // handler's notifyDataSetChanged produces.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        if (holder instanceof Vh) {
            ((Vh) holder).setData(mList.get(position), position, payload);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView tv_topic;
        ImageView checkImg;

        public Vh(View itemView) {
            super(itemView);
            tv_topic = (TextView) itemView.findViewById(R.id.tv_topic);
            checkImg = (ImageView) itemView.findViewById(R.id.check);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(TopicBean item, int position, Object payload) {
            if (payload == null) {
                itemView.setTag(position);
                tv_topic.setText(item.getName());
                // The branches compare the row name with each recorded pick, up to the three the
                // list can hold; a match gets the primary color and a visible check mark,
                // otherwise the font_333 color and an invisible mark that still keeps its space.
                if (positions.size() > 2) {
                    if (positions.get(0).equals(item.getName())) {
                        tv_topic.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                        checkImg.setVisibility(View.VISIBLE);
                    } else if (positions.get(1).equals(item.getName())) {
                        tv_topic.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                        checkImg.setVisibility(View.VISIBLE);
                    } else if (positions.get(2).equals(item.getName())) {
                        tv_topic.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                        checkImg.setVisibility(View.VISIBLE);
                    } else {
                        tv_topic.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.font_333));
                        checkImg.setVisibility(View.INVISIBLE);
                    }
                } else if (positions.size() > 1) {
                    if (positions.get(0).equals(item.getName())) {
                        tv_topic.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                        checkImg.setVisibility(View.VISIBLE);
                    } else if (positions.get(1).equals(item.getName())) {
                        tv_topic.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                        checkImg.setVisibility(View.VISIBLE);
                    } else {
                        tv_topic.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.font_333));
                        checkImg.setVisibility(View.INVISIBLE);
                    }
                } else if (positions.size() > 0) {
                    if (positions.get(0).equals(item.getName())) {
                        tv_topic.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                        checkImg.setVisibility(View.VISIBLE);
                    } else {
                        tv_topic.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.font_333));
                        checkImg.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
}
