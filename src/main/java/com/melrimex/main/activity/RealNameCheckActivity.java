/*
 * Shows the three submitted verification images and the current review state. forward() packs the
 * three image values and the status into extras under the keys "name", "cardNo", "phone" and
 * "status". main() reads them back in the same order into the renxiang, guohui and shouchi views.
 * Unless the status is "0", the button reopens RealNameActivity and closes this screen.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;

public class RealNameCheckActivity extends AbsActivity {

    private Button btnSubmit;
    ImageView renxiang;
    ImageView guohui;
    ImageView shouchi;
    private String upcard;
    private String downcard;
    private String handcard;
    private String status;


    public static void forward(Context context, String upcard, String downcard, String handcard, String status) {
        Intent intent = new Intent(context, RealNameCheckActivity.class);
        // The extra keys do not match the values they carry: upcard goes under "name", downcard
        // under "cardNo" and handcard under "phone". Any change here must match the reads in
        // main().
        intent.putExtra("name", upcard);
        intent.putExtra("cardNo", downcard);
        intent.putExtra("phone", handcard);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_check;
    }

    @Override
    protected void main() {
        renxiang = findViewById(R.id.renxiang);
        guohui = findViewById(R.id.guohui);
        shouchi = findViewById(R.id.shouchi);
        upcard = getIntent().getStringExtra("name");
        downcard = getIntent().getStringExtra("cardNo");
        handcard = getIntent().getStringExtra("phone");
        status = getIntent().getStringExtra("status");
        // The three strings are passed straight to ImgLoader as image sources, each into its own
        // view.
        ImgLoader.display(this, upcard, renxiang);
        ImgLoader.display(this, downcard, guohui);
        ImgLoader.display(this, handcard, shouchi);
        btnSubmit = findViewById(R.id.btn_submit);
        // Status "0" shows the under-review text with the button unclickable. Any other value,
        // including a missing extra, shows the failed state, whose button submits the photos again.
        if ("0".equals(status)) {
            btnSubmit.setText(R.string.video_status_verify);
            btnSubmit.setBackgroundResource(R.drawable.bg_main_me_false);
            btnSubmit.setClickable(false);
        } else {
            btnSubmit.setText(R.string.check_fail);
            btnSubmit.setBackgroundResource(R.drawable.bg_main_me_charge);
            btnSubmit.setClickable(true);
            // Calling finish() removes this screen from the back stack, so leaving the new upload
            // form does not return to the failed state.
            btnSubmit.setOnClickListener(v -> {
                RealNameActivity.forward(mContext);
                finish();
            });
        }
    }
}
