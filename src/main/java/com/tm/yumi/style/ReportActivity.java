/*
 * Report screen: the back image finishes it. The submit button checks the typed reason and shows a
 * prompt toast when it is empty, or a thanks toast and then finishes the screen. The screen
 * registers with ActivityCollector in onCreate and removes itself in onDestroy.
 */
package com.tm.yumi.style;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.collector.ActivityCollector;

/**
 * The report screen: a reason is needed; submitting thanks the user and closes the screen.
 */
public class ReportActivity extends AppCompatActivity {

    private ImageView ImageView_Report_fanhui;
    private EditText EditText_Report;
    private Button Button_Report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_report);
        init();
    }

    public void init() {
        ImageView_Report_fanhui = findViewById(R.id.ImageView_Report_fanhui);
        EditText_Report = findViewById(R.id.EditText_Report);
        Button_Report = findViewById(R.id.Button_Report);
        ImageView_Report_fanhui.setOnClickListener(v -> finish());
        Button_Report.setOnClickListener(v -> {
            // Trimming first makes text of only whitespace count as empty; three spaces give
            // length 0 and the prompt toast.
            if (EditText_Report.getText().toString().trim().length() == 0) {
                Toast.makeText(ReportActivity.this, "请输入举报内容!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ReportActivity.this, "举报成功,感谢您的反馈!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
