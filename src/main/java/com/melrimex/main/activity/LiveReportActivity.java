/*
 * Collects a report against the user whose id arrives as the "toUid" extra: a category picked from
 * a server-supplied grid, a description, a phone number and one to three screenshots. Screenshots
 * come from the camera or album through ProcessImageUtil and are kept in photoAdapter, whose list
 * starts with one empty UploadBean that acts as the add slot. On commit the inputs are checked in
 * order, the screenshots are uploaded through the UploadStrategy that FileUploadManager provides,
 * and the remote names are joined and sent with setReport. mLoading stays up from the start of the
 * upload until the report request ends. release cancels both requests and detaches listeners, and
 * runs from both onBackPressed and onDestroy.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.ReportPhotoItemAdapter;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.interfaces.ImageResultCallback;
import com.melrimex.common.interfaces.KeyBoardHeightChangeListener;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.upload.FileUploadManager;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.common.upload.UploadCallback;
import com.melrimex.common.upload.UploadStrategy;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.KeyBoardHeightUtil;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.LiveReportAdapter;
import com.melrimex.main.bean.LiveReportBean;
import com.melrimex.main.http.MainHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveReportActivity extends AbsActivity implements LiveReportAdapter.ItemOnClickListener,KeyBoardHeightChangeListener,View.OnClickListener {
    private RecyclerView mRecyclerView;
    private LiveReportAdapter mAdapter;
    /**
     * Category last reported by the adapter through onReportClick; commit requires it to be
     * checked.
     */
    private LiveReportBean liveReportBean;
    private KeyBoardHeightUtil mKeyBoardHeightUtil;
    private Dialog mLoading;
    private String mToUid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_report;
    }

    private RecyclerView rvPhotoList;
    private ReportPhotoItemAdapter photoAdapter;
    /**
     * Initial list handed to photoAdapter, holding only the empty add slot.
     */
    private List<UploadBean> mUploadList;
    private Dialog mChooseImageDialog;
    private ProcessImageUtil mImageUtil;
    private RelativeLayout potos;
    private EditText edit;
    private EditText phone_edit;
    private ImageView btn_addimg;
    private UploadStrategy mUploadStrategy;
    private ImageView btn_del_img;
    private TextView tv_img_num;//图片数量
    private ImageView last_img;//选择的图片
    private TextView commit;//提交
    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.report));
        mToUid = getIntent().getStringExtra("toUid");
        tv_img_num=findViewById(R.id.tv_img_num);
        last_img=findViewById(R.id.last_img);
        edit=findViewById(R.id.edit);
        btn_del_img=findViewById(R.id.btn_del_img);
        btn_del_img.setOnClickListener(this);
        commit=findViewById(R.id.commit);
        commit.setOnClickListener(this);
        btn_addimg=findViewById(R.id.btn_addimg);
        potos=findViewById(R.id.potos);
        phone_edit=findViewById(R.id.phone_edit);
        btn_addimg.setOnClickListener(this);

        rvPhotoList = findViewById(R.id.photo_list);
        rvPhotoList.setLayoutManager(new GridLayoutManager(this, 3));
        ItemDecoration itemDecoration = new ItemDecoration(mContext,0, 5, 5);
        rvPhotoList.addItemDecoration(itemDecoration);
        photoAdapter = new ReportPhotoItemAdapter(this);
        rvPhotoList.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new OnItemClickListener<UploadBean>() {
            @Override
            public void onItemClick(UploadBean bean, int position) {
                // Only the add slot, whose bean has no origin file, opens the picker; tapping a
                // chosen photo does nothing.
                if (bean.getOriginFile() == null) {
                    chooseImage();
                }
            }
        });
        mUploadList = new ArrayList<>();
        mUploadList.add(new UploadBean());
        photoAdapter.setList(mUploadList);

        mRecyclerView= (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        ItemDecoration dividerDecoration = new ItemDecoration(mContext, 0, 10, 10);
        mRecyclerView.addItemDecoration(dividerDecoration);
        // An empty adapter is set first so the grid has one before the category request returns;
        // it is replaced on success.
        mAdapter=new LiveReportAdapter(mContext,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        mKeyBoardHeightUtil=new KeyBoardHeightUtil(mContext,findViewById(android.R.id.content),this);
        MainHttpUtil.getLiveReportList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code==0){
                    // info holds one JSON object string per category; Arrays.toString joins them
                    // as "[a, b]", which parses as a JSON array of LiveReportBean. The new adapter
                    // gets this activity as its listener so category taps reach onReportClick.
                    List<LiveReportBean> liveReportBeanList=JSON.parseArray(Arrays.toString(info),LiveReportBean.class);
                     mAdapter=new LiveReportAdapter(mContext,liveReportBeanList);
                    mAdapter.setActionListener(LiveReportActivity.this);
                    if(mRecyclerView!=null){
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }
            }
        });

        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }


            @Override
            public void onSuccess(File file) {
                if (file == null) {
                    return;
                }
                UploadBean bean = new UploadBean();
                bean.setOriginFile(file);
                bean.setType(1);
                // Keeps the grid at three cells at most. Starting from [slot], the first photo is
                // inserted before the last entry, giving [p1, slot]; the second gives [p1, p2,
                // slot]; with three items present the trailing slot is removed and the third photo
                // appended, giving [p1, p2, p3] with no add cell left.
                if (photoAdapter.getItemCount() == 3) {
                    photoAdapter.remove(photoAdapter.getItemCount() - 1);
                    photoAdapter.addData(bean);
                } else {
                    photoAdapter.addData( photoAdapter.getItemCount() - 1, bean);
                }
                potos.setVisibility(View.VISIBLE);
                showImgNum();
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onReportClick(LiveReportBean liveReportBean) {
        this.liveReportBean=liveReportBean;
    }

    /**
     * Result code 0 shows the confirmation and leaves through onBackPressed, which also runs
     * release; any other code shows the server message. The loading dialog is dismissed here and
     * again in onFinish.
     */
    private HttpCallback mReportCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (mLoading != null) {
                mLoading.dismiss();
            }
            if (code == 0) {
                ToastUtil.show(R.string.video_report_tip_4);
                onBackPressed();
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (mLoading != null) {
                mLoading.dismiss();
            }
        }
    };

    /**
     * Sends the joined remote image names, the category-plus-description text and the phone number
     * as typed.
     */
    private void commitReport(String imgs,String content){
        MainHttpUtil.setReport(mToUid, content, phone_edit.getText().toString(),imgs, mReportCallback);
    }

    @Override
    public boolean isSoftInputShowed() {
        return false;
    }

    @Override
    public void onKeyBoardHeightChanged(int keyboardHeight, int dt) {
        if (mRecyclerView != null) {
            mRecyclerView.setTranslationY(-dt);
        }
        if (dt > 0) {//键盘弹出来了
            if (mAdapter != null) {
                mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Because this runs from onBackPressed and again from onDestroy, mKeyBoardHeightUtil and
     * mAdapter are nulled after use so the second pass skips those steps; only the request cancels
     * repeat.
     */
    private void release() {
        MainHttpUtil.cancel("getLiveReportList");
        MainHttpUtil.cancel("setReport");
        if (mKeyBoardHeightUtil != null) {
            mKeyBoardHeightUtil.release();
        }
        mKeyBoardHeightUtil = null;
        if (mAdapter != null) {
            mAdapter.setActionListener(null);
        }
        mAdapter = null;
    }

    @Override
    public void onBackPressed() {
        release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    private void chooseImage() {
        // The dialog is built once and reused. Each item's tag is its string resource id, so a
        // match with take_photo opens the camera and any other tag opens the album.
        if (mChooseImageDialog == null) {
            Integer[] items;
                items = new Integer[]{com.dynamic.R.string.take_photo, com.dynamic.R.string.from_album};
            mChooseImageDialog = DialogUitl.getStringArrayDialog(
                    mContext,
                    items,
                    true,
                    new DialogUitl.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            if (tag == com.dynamic.R.string.take_photo) {
                                mImageUtil.getImageByCamera(false);
                            } else {
                                mImageUtil.getImageByAlumb(false);
                            }
                        }
                    });
        }
        mChooseImageDialog.show();
    }
    private void delAllImgs() {
        DialogUitl.showSimpleDialog3(mContext, WordUtil.getString(com.dynamic.R.string.dynamic_del_all_tip), WordUtil.getString(com.dynamic.R.string.delete), "", new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {

                // After confirmation the photos are cleared, the counter refreshed and the preview
                // area hidden.
                if (mUploadList != null) {
                    photoAdapter.clearPhotos();
                    showImgNum();
                }
                if (potos != null) {
                    if (potos.getVisibility() == View.VISIBLE) {
                        potos.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * The count of screenshots, and the button that deletes them while there are any.
     */
    private void showImgNum() {
        // With two photos, for example, this shows "2/3" and keeps the delete button visible; with
        // none, the button is GONE.
        tv_img_num.setText(photoAdapter.getPhotoCount() + "/3");
        btn_del_img.setVisibility(photoAdapter.getPhotoCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_addimg){
            // Photos are added only below three; the add slot in the grid opens the same picker.
            if (photoAdapter.getPhotoCount() < 3) {
                chooseImage();
            }else {
                ToastUtil.show("最多三张图片");
            }

        }else if(v.getId()==R.id.btn_del_img){
            delAllImgs();
        }else if(v.getId()==R.id.commit){
            uploadFile();
        }
    }

    /**
     * Checks run in order: a target uid, where a missing one returns silently, then a checked
     * category, a non-empty description, a non-empty phone number, and finally at least one picked
     * photo; each failure after the uid shows a toast and stops.
     */
    private void uploadFile(){
        if (TextUtils.isEmpty(mToUid)) {
            return;
        }
        if (liveReportBean == null || !liveReportBean.isChecked()) {
            ToastUtil.show(R.string.video_report_tip_3);
            return;
        }
        if(TextUtils.isEmpty(edit.getText().toString())){
            ToastUtil.show("请输入举报内容");
            return;
        }
        if(TextUtils.isEmpty(phone_edit.getText().toString())){
            ToastUtil.show("请输入手机号");
            return;
        }
        // The report text is the category name, a space, then the description, so "Spam" and "fake
        // ad" give "Spam fake ad".
        String content=liveReportBean.getName();
        if(!TextUtils.isEmpty(edit.getText().toString()))
        content+=" "+edit.getText().toString();
        List<UploadBean> photoList = new ArrayList<>();
        // Drops the empty add slot, keeping only beans that carry an origin file.
        for (UploadBean bean : photoAdapter.getList()) {
            if (bean.getOriginFile() != null) {
                photoList.add(bean);
            }
        }
        if(photoList.size()>0){
            if (mLoading == null) {
                mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(com.dynamic.R.string.video_pub_ing));
            }
            mLoading.show();
            // The content is copied into a final local so the nested upload callbacks can read it.
            final String finalContent = content;
            FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
                @Override
                public void callback(UploadStrategy strategy) {
                    // With no upload strategy, an error toast shows, the loading dialog closes and
                    // no report is sent.
                    if (strategy == null) {
                        ToastUtil.show(WordUtil.getString(com.dynamic.R.string.upload_type_error));
                        if (mLoading != null) {
                            mLoading.dismiss();
                        }
                      return;
                    }
                    mUploadStrategy=strategy;
                    mUploadStrategy.upload(photoList, true, new UploadCallback() {
                        @Override
                        public void onFinish(List<UploadBean> imgPathList, boolean success) {
                            if (success) {
                                if (imgPathList != null && imgPathList.size() > 0) {
                                    // Non-empty remote names are joined with ';' and the trailing
                                    // separator is trimmed, so "a.jpg;b.jpg;" becomes
                                    // "a.jpg;b.jpg". If every name is empty, the empty string is
                                    // sent as the image list.
                                    StringBuilder imgBuilder = new StringBuilder();
                                    for (int i = 0, size = imgPathList.size(); i < size; i++) {
                                        UploadBean bean = imgPathList.get(i);
                                        String imgName = bean.getRemoteFileName();
                                        if (!TextUtils.isEmpty(imgName)) {
                                            imgBuilder.append(imgName);
                                            imgBuilder.append(";");
                                        }
                                    }
                                    String imageUrl = imgBuilder.toString();
                                    if (imageUrl.length() > 1) {
                                        imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                                    }

                                    commitReport(imageUrl, finalContent);
                                    Log.e("bjkj","上传图片完成---------> "+imageUrl);

                                }
                            } else {
                                // On a failed upload a toast shows, the loading dialog closes and
                                // nothing is sent.
                                ToastUtil.show(WordUtil.getString(com.dynamic.R.string.upload_fail));
                                if (mLoading != null) {
                                    mLoading.dismiss();
                                }
                            }
                        }
                    });
                }
            });


        }else {
            // No picked photo: a toast asks for at least one screenshot and nothing is uploaded.
            ToastUtil.show("请至少上传一张截图");
        }

    }
}
