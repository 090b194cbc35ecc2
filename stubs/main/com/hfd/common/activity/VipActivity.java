// Stand-in for the maker's billing screen (com.hfd.common, not served here): it sells nothing, and the
// app stays unpaid.
package com.hfd.common.activity;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class VipActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("暂不支持购买");
        setContentView(text);
    }
}
