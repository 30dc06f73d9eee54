// Stand-in for the Unity game's activity: the engine can't be had here, so it shows a placeholder.
package com.ralvonix.mstt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(com.lnm.kbyymnq.vivo.R.string.app_name);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(32);
        view.setBackgroundColor(0xFF2E7D32);
        setContentView(view);
    }
}
