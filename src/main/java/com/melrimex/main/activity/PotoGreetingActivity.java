/*
 * Shows the user's greeting photos in a three-column grid and lets them add one from the camera or
 * the album. refesh() loads the list from the server and appends a blank bean as an add cell.
 * Tapping any cell or the checkpoto view opens the chooser. A picked file goes through
 * ProcessImageUtil's callback into mUploadList and is uploaded by the strategy that
 * FileUploadManager supplies. Its remote name is then saved with setSayHelloPhoto, after which the
 * grid is reloaded.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.interfaces.ImageResultCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.upload.FileUploadManager;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.common.upload.UploadCallback;
import com.melrimex.common.upload.UploadStrategy;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.PhotoItemAdapter;
import com.melrimex.main.bean.PhotoGreeTingBean;
import com.melrimex.main.http.MainHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PotoGreetingActivity extends AbsActivity {

    private RecyclerView recyclerView;
    private PhotoItemAdapter photoItemAdapter;
    private Dialog mChooseImageDialog;
    private ProcessImageUtil mImageUtil;
    /**
     * Holds at most one pending upload, because the image callback clears it before adding.
     */
    private List<UploadBean> mUploadList;
    private UploadStrategy mUploadStrategy;

    public static void forward(Context context){
        context.startActivity(new Intent(context, PotoGreetingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_greeting;
    }

    @Override
    protected void main() {
        setTitle("招呼相册");
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The decoration only reserves 5-unit gaps between cells and draws nothing.
        ItemDecoration decoration = new ItemDecoration(mContext, 0, 5, 5);
        decoration.setOnlySetItemOffsetsButNoDraw(true);
        recyclerView.addItemDecoration(decoration);
        photoItemAdapter =new PhotoItemAdapter(this);
        // Every cell, including existing photos, opens the chooser; the bean and position are
        // ignored.
        photoItemAdapter.setOnItemClickListener(new OnItemClickListener<PhotoGreeTingBean>() {
            @Override
            public void onItemClick(PhotoGreeTingBean bean, int position) {
                chooseImage();
            }
        });
        recyclerView.setAdapter(photoItemAdapter);
        mUploadList = new ArrayList<>();
        mImageUtil = new ProcessImageUtil(this);
        // 选取图片后上传
        mImageUtil.setImageResultCallback(new ImageResultCallback() {

            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                if (file == null) {
                    return;
                }
                UploadBean u = new UploadBean();
                u.setOriginFile(file);
                u.setType(1);
                // The file is queued and uploaded right away, in place of one that failed before.
                mUploadList.clear();
                mUploadList.add(u);
                uploadFile();
            }

            @Override
            public void onFailure() {

            }
        });

        refesh();
        findViewById(R.id.checkpoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage();
            }
        });
    }

    private void refesh(){
        MainHttpUtil.getSayHelloPhotoList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Each info element is one JSON object string. Arrays.toString wraps the
                    // elements in brackets with comma separators, giving a JSON array, e.g.
                    // {"{..}","{..}"} becomes "[{..}, {..}]".
                    List<PhotoGreeTingBean> list = JSON.parseArray(Arrays.toString(info),PhotoGreeTingBean.class);
                    // A blank bean is appended as the add cell only below nine photos. For
                    // example, 4 photos give 5 cells, while 9 photos give 9 cells and no add cell.
                    if (list.size() < 9) {
                        list.add(new PhotoGreeTingBean());
                    }
                    photoItemAdapter.setList(list);
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 选择图片
     */
    private void chooseImage() {
        if (mChooseImageDialog == null) {
            // The dialog is built once. Items are tagged by their string resource id, and any tag
            // other than take_photo opens the album.
            mChooseImageDialog = DialogUitl.getStringArrayDialog(mContext, new Integer[]{ R.string.take_photo, R.string.from_album,}, true,
                    new DialogUitl.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            if (tag == R.string.take_photo) {
                                mImageUtil.getImageByCamera(false);
                            } else {
                                mImageUtil.getImageByAlumb(false);
                            }
                        }
                    });
        }
        mChooseImageDialog.show();
    }

    private void uploadFile() {
        // The strategy arrives asynchronously. A null strategy only shows an error toast, and the
        // queued bean stays in mUploadList.
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy strategy) {
                if (strategy == null) {
                    ToastUtil.show(WordUtil.getString(com.dynamic.R.string.upload_type_error));
                } else {
                    mUploadStrategy = strategy;
                    mUploadStrategy.upload(mUploadList, false, new UploadCallback() {
                        @Override
                        public void onFinish(List<UploadBean> list, boolean success) {
                            if (success) {
                                // Only the first bean's remote name is submitted. A successful
                                // upload with an empty list does nothing and shows no message.
                                if (list != null && list.size() > 0) {
                                    UploadBean uploadBean = list.get(0);
                                    String thumb = uploadBean.getRemoteFileName();
                                    doSubmit(thumb);
                                }
                            } else {
                                ToastUtil.show(WordUtil.getString(com.dynamic.R.string.upload_fail));
                            }
                        }
                    });
                }
            }
        });
    }

    private void doSubmit(String s){
        MainHttpUtil.setSayHelloPhoto(s, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code==0){
                    ToastUtil.show("保存成功");
                    // Clearing the list after the save keeps the submitted bean from being sent
                    // again, before the grid reloads with the new photo.
                    mUploadList.clear();
                    refesh();
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Requests under the getAuthStatus tag are cancelled before teardown.
        MainHttpUtil.cancel("getAuthStatus");
        super.onDestroy();
    }

}
