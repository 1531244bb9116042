/*
 * Screen that shows either the user agreement or the privacy policy, chosen by the int "type"
 * extra that start puts on the Intent. The same flag picks both the title and the body text, so
 * the two always match.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

/** Shows the user agreement (type 1) or the privacy policy (type 0). */
public class PrivacyActivity extends AppCompatActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Any type other than 1, including a missing extra (default 0), shows the privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(agreement ? R.string.user_agreement_title : R.string.privacy_policy_title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv1)).setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
