/*
 * Binds one DynamicBean to an item_dynamic row each time the row is shown. It fills the text,
 * rebuilds a strip of pictures from thumbs, builds a topic line from topics, and sets up a report
 * button that hides on the user's own dynamics.
 */
package com.melrimex.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dynamic.R;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.dynamic.activity.DynamicReportActivity;
import com.melrimex.dynamic.bean.DynamicBean;
import com.melrimex.main.adapter.AbsFollowAdapter;

/**
 * The rows of a dynamics page: poster, text, pictures, topics and time; another user's dynamic
 * offers 举报 (DynamicReportActivity).
 */
public class DynamicAdapter extends AbsFollowAdapter<DynamicBean> {

    public DynamicAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_dynamic;
    }

    @Override
    protected void setData(View itemView, DynamicBean bean) {
        ((TextView) itemView.findViewById(R.id.content)).setText(bean.getContent());
        ViewGroup photos = itemView.findViewById(R.id.photos);
        // Clears pictures left from an earlier bind, so a row that is bound again shows only this
        // bean's pictures.
        photos.removeAllViews();
        if (bean.getThumbs() != null) {
            for (String thumb : bean.getThumbs()) {
                ImageView photo = new ImageView(mContext);
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photo.setPadding(0, 0, DpUtil.dp2px(4), 0);
                ImgLoader.display(mContext, thumb, photo);
                // Each picture is 90 by 86 dp with a 4 dp gap on its right, added in thumbs order.
                photos.addView(photo, DpUtil.dp2px(90), DpUtil.dp2px(86));
            }
        }
        StringBuilder topics = new StringBuilder();
        if (bean.getTopics() != null) {
            for (String topic : bean.getTopics()) {
                // Topics a and b give #a #b.
                topics.append(topics.length() > 0 ? " #" : "#").append(topic);
            }
        }
        TextView topic = itemView.findViewById(R.id.topic);
        topic.setText(topics);
        // The line is hidden when there are no topics.
        topic.setVisibility(topics.length() > 0 ? View.VISIBLE : View.GONE);
        View report = itemView.findViewById(R.id.btn_report);
        // Compares the logged-in uid with the poster's uid, so there is no report button on the
        // user's own dynamics.
        report.setVisibility(CommonAppConfig.getInstance().getUid().equals(bean.getUid()) ? View.GONE : View.VISIBLE);
        // Hands the dynamic's id to the report screen.
        report.setOnClickListener(v -> DynamicReportActivity.forward(mContext, bean.getId()));
    }
}
