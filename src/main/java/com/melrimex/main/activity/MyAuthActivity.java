/*
 * Shows three identity-card images passed in by URL. forward() puts the three image addresses into
 * the intent, and main() reads them back under the same keys and shows them with ImgLoader. The
 * extra keys "name", "cardNo" and "phone" must match in both methods, or the images come up empty.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;

public class MyAuthActivity extends AbsActivity {
    ImageView renxiang;
    ImageView guohui;
    ImageView shouchi;
    private String upcard;
    private String downcard;
    private String handcard;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Launches this screen from any Context; the arguments go into extras named "name", "cardNo"
     * and "phone", in that order.
     */
    public static void forward(Context context,String upcard, String downcard,
          String handcard) {
        Intent intent = new Intent(context, MyAuthActivity.class);

        intent.putExtra("name", upcard);
        intent.putExtra("cardNo", downcard);
        intent.putExtra("phone", handcard);

        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_auth;
    }

    @Override
    protected void main() {
            // The views are found here, not in onCreate, so they are ready before the image loads
            // below.
            this.renxiang = findViewById(R.id.renxiang);
        this.guohui = findViewById(R.id.guohui);
        this.shouchi = findViewById(R.id.shouchi);
        this.upcard = getIntent().getStringExtra("name");
        this.downcard = getIntent().getStringExtra("cardNo");
        this.handcard = getIntent().getStringExtra("phone");
        // Each image address goes to its matching view: upcard to renxiang, downcard to guohui and
        // handcard to shouchi.
        ImgLoader.display(this,this.upcard ,this.renxiang);
        ImgLoader.display(this, this.downcard,this.guohui );
        ImgLoader.display(this, this.handcard, this.shouchi);

    }
}
