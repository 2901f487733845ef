/*
 * Builds and sends a dynamic. The grid lets the user fill up to three picture slots from the
 * camera or the album, TopicActivity returns the chosen topic ids and names, and the publish
 * button hands the text to upload. upload sends the filled slots through the strategy from
 * FileUploadManager, then calls publish with the remote file names. With no pictures it publishes
 * at once. The screen closes only when the server answers code 0.
 */
package com.melrimex.dynamic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.ImageResultCallback;
import com.melrimex.common.upload.FileUploadManager;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.dynamic.adapter.DynamicPhotoItemAdapter;
import com.melrimex.dynamic.bean.DynamicPhotoBean;
import com.melrimex.dynamic.http.DynamicHttpUtil;
import com.melrimex.main.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Publishes a dynamic (TaskActivity's daily task): its text, the pictures put in the photo grid's
 * add slot (up to MAX_PHOTOS, uploaded on publishing) and the topics chosen in TopicActivity;
 * then goes back.
 */
public class DynamicPublishActivity extends AbsActivity {

    /**
     * Both the cap on pictures and the grid's column count, so all the slots fit on one row.
     */
    private static final int MAX_PHOTOS = 3;
    /**
     * Request code that onActivityResult matches to pick out TopicActivity's answer.
     */
    private static final int REQUEST_TOPIC = 1;

    private DynamicPhotoItemAdapter mPhotoAdapter;
    private ProcessImageUtil mImageUtil;
    private Dialog mChooseImageDialog;
    private TextView mTopic;
    /**
     * Topic ids sent with the dynamic; empty until TopicActivity returns a result.
     */
    private String mTopicIds = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_publish;
    }

    @Override
    protected void main() {
        setTitle("发布动态");
        final EditText edit = findViewById(R.id.edit);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, MAX_PHOTOS));
        mPhotoAdapter = new DynamicPhotoItemAdapter(mContext);
        // The grid starts with one empty slot, which is the add slot.
        mPhotoAdapter.setList(Collections.singletonList(new DynamicPhotoBean()));
        // Tapping any slot opens the picker; the picked image always fills the last slot.
        mPhotoAdapter.setOnItemClickListener((bean, position) -> chooseImage());
        recyclerView.setAdapter(mPhotoAdapter);
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                // The add slot is always the last one.
                List<DynamicPhotoBean> list = mPhotoAdapter.getList();
                // Fills the add slot, then appends a new empty one while under the cap. For
                // example, [add] becomes [p1, add]. After the third picture the list is [p1, p2,
                // p3] with no add slot, and any later pick replaces p3.
                list.get(list.size() - 1).setPhoto(file);
                if (list.size() < MAX_PHOTOS) {
                    list.add(new DynamicPhotoBean());
                }
                mPhotoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
            }
        });
        mTopic = findViewById(R.id.btn_topic);
        mTopic.setOnClickListener(v -> startActivityForResult(new Intent(mContext, TopicActivity.class), REQUEST_TOPIC));
        findViewById(R.id.btn_publish).setOnClickListener(v -> upload(edit.getText().toString()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TOPIC && resultCode == RESULT_OK && data != null) {
            // Ids are kept as they come and sent unchanged by publish.
            mTopicIds = data.getStringExtra("id");
            String names = data.getStringExtra("result").trim();
            // Names arrive one per line: a and b on two lines show as #a #b, and blank names show
            // nothing.
            mTopic.setText(names.isEmpty() ? "" : "#" + names.replace("\n", " #"));
        }
    }

    private void chooseImage() {
        // The dialog is built once and then reused.
        if (mChooseImageDialog == null) {
            mChooseImageDialog = DialogUitl.getStringArrayDialog(mContext, new Integer[]{R.string.take_photo, R.string.from_album}, true,
                    (text, tag) -> {
                        if (tag == R.string.take_photo) {
                            mImageUtil.getImageByCamera(false);
                        } else {
                            mImageUtil.getImageByAlumb(false);
                        }
                    });
        }
        mChooseImageDialog.show();
    }

    /**
     * Uploads the pictures, then publishes the dynamic with their names joined by ';'.
     */
    private void upload(String content) {
        List<UploadBean> uploads = new ArrayList<>();
        for (DynamicPhotoBean bean : mPhotoAdapter.getList()) {
            // Empty slots, the add slot among them, are skipped.
            if (!bean.isEmpty()) {
                uploads.add(new UploadBean(bean.getPhoto()));
            }
        }
        if (uploads.isEmpty()) {
            // With no pictures, publishing goes ahead at once with an empty thumbs value.
            publish(content, "");
            return;
        }
        FileUploadManager.getInstance().createUploadImpl(mContext, strategy -> {
            // With no upload strategy the user is told and nothing is published.
            if (strategy == null) {
                ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                return;
            }
            strategy.upload(uploads, true, (list, success) -> {
                if (!success) {
                    ToastUtil.show(WordUtil.getString(R.string.upload_fail));
                    return;
                }
                StringBuilder names = new StringBuilder();
                for (UploadBean bean : list) {
                    // Names are joined in the order the upload returns them: a.jpg and b.jpg give
                    // a.jpg;b.jpg.
                    names.append(names.length() > 0 ? ";" : "").append(bean.getRemoteFileName());
                }
                publish(content, names.toString());
            });
        });
    }

    private void publish(String content, String thumbs) {
        DynamicHttpUtil.publishDynamic(content, thumbs, mTopicIds, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The server's message is shown whatever the code; only code 0 closes the screen.
                ToastUtil.show(msg);
                if (code == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels by the tag that DynamicHttpUtil.publishDynamic gives its request.
        DynamicHttpUtil.cancel("publishDynamic");
        if (mImageUtil != null) {
            mImageUtil.release();
        }
        super.onDestroy();
    }
}
