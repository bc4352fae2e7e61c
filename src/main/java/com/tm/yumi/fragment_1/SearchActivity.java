/*
 * Lets the user pick or type a search term and hands it, trimmed, to SearchValueActivity under the
 * extra "search_value". init looks up the views and init_click attaches listeners to them, so init
 * must run first. A TextWatcher keeps TextView_Search labelled "搜索" while the trimmed input is
 * non-empty and "取消" otherwise, and that label decides whether a tap on it searches or closes the
 * screen. Each of the five suggestion TextViews copies its text into the edit box and starts the
 * search at once.
 */
package com.tm.yumi.fragment_1;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tm.yumi.R;
import com.tm.yumi.collector.ActivityCollector;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ImageView_Search_fanhui;
    private TextView TextView_Search_1,TextView_Search_2,TextView_Search_3,TextView_Search_4,TextView_Search_5,TextView_Search;
    private EditText EditText_Search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so ActivityCollector holds this activity for
        // exactly its lifetime.
        ActivityCollector.addActivity(this);
        setContentView(R.layout.activity_search2);
        // Order matters: init_click calls methods on the fields that init fills, so running it
        // first would throw a NullPointerException.
        init();
        init_click();
        ImageView_Search_fanhui=(ImageView)findViewById(R.id.ImageView_Search_fanhui);
        ImageView_Search_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image only closes this screen; nothing is passed back.
                finish();
            }
        });

    }
    public void init(){
        TextView_Search_1=(TextView)findViewById(R.id.TextView_Search_1);
        TextView_Search_2=(TextView)findViewById(R.id.TextView_Search_2);
        TextView_Search_3=(TextView)findViewById(R.id.TextView_Search_3);
        TextView_Search_4=(TextView)findViewById(R.id.TextView_Search_4);
        TextView_Search_5=(TextView)findViewById(R.id.TextView_Search_5);
        EditText_Search=(EditText)findViewById(R.id.EditText_Search);
        TextView_Search=(TextView)findViewById(R.id.TextView_Search);
    }
    /**
     * The five suggestions and TextView_Search all share this activity's onClick, which tells them
     * apart by view id.
     */
    public void init_click(){
        TextView_Search_1.setOnClickListener(this);
        TextView_Search_2.setOnClickListener(this);
        TextView_Search_3.setOnClickListener(this);
        TextView_Search_4.setOnClickListener(this);
        TextView_Search_5.setOnClickListener(this);
        EditText_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // All three callbacks set the label, but afterTextChanged runs last for each edit,
                // so its trimmed-length test decides what stays on screen.
                if(count==0){
                    TextView_Search.setText("取消");
                    TextView_Search.setTextColor(getColor(R.color.hui));
                }
                else{
                    TextView_Search.setText("搜索");
                    TextView_Search.setTextColor(getColor(R.color.teal_200));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count==0){
                    TextView_Search.setText("取消");
                    TextView_Search.setTextColor(getColor(R.color.hui));
                }
                else{
                    TextView_Search.setText("搜索");
                    TextView_Search.setTextColor(getColor(R.color.teal_200));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty: typing a single space gives
                // count 1 in onTextChanged and shows "搜索", then this check trims it to length 0
                // and sets "取消" back.
                String string=EditText_Search.getText().toString().trim();
                if(string.length()==0){
                    TextView_Search.setText("取消");
                    TextView_Search.setTextColor(getColor(R.color.hui));
                }
                else{
                    TextView_Search.setText("搜索");
                    TextView_Search.setTextColor(getColor(R.color.teal_200));
                }

            }
        });
        TextView_Search.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void onClick(View view) {
        // Each suggestion case writes into the edit box before building the intent, so the value
        // sent is the same text the user now sees, trimmed.
        switch (view.getId()){
            case R.id.TextView_Search_1:
                // setText fires the TextWatcher, so a non-blank suggestion also switches the label
                // to "搜索".
                EditText_Search.setText(TextView_Search_1.getText());
                Intent intent_1=new Intent(SearchActivity.this,SearchValueActivity.class);
                intent_1.putExtra("search_value",EditText_Search.getText().toString().trim());
                startActivity(intent_1);
                break;
            case R.id.TextView_Search_2:
                EditText_Search.setText(TextView_Search_2.getText());
                Intent intent_2=new Intent(SearchActivity.this,SearchValueActivity.class);
                intent_2.putExtra("search_value",EditText_Search.getText().toString().trim());
                startActivity(intent_2);
                break;
            case R.id.TextView_Search_3:
                EditText_Search.setText(TextView_Search_3.getText());
                Intent intent_3=new Intent(SearchActivity.this,SearchValueActivity.class);
                intent_3.putExtra("search_value",EditText_Search.getText().toString().trim());
                startActivity(intent_3);
                break;
            case R.id.TextView_Search_4:
                EditText_Search.setText(TextView_Search_4.getText());
                Intent intent_4=new Intent(SearchActivity.this,SearchValueActivity.class);
                intent_4.putExtra("search_value",EditText_Search.getText().toString().trim());
                startActivity(intent_4);
                break;
            case R.id.TextView_Search_5:
                EditText_Search.setText(TextView_Search_5.getText());
                Intent intent_5=new Intent(SearchActivity.this,SearchValueActivity.class);
                intent_5.putExtra("search_value",EditText_Search.getText().toString().trim());
                startActivity(intent_5);
                break;
            case R.id.TextView_Search:
                // The label is the state here: "搜索" means the trimmed input is non-empty and a
                // search starts; any other label makes the button act as cancel and close the
                // screen.
                if(TextView_Search.getText().equals("搜索")){
                    Intent intent=new Intent(SearchActivity.this,SearchValueActivity.class);
                    intent.putExtra("search_value",EditText_Search.getText().toString().trim());
                    startActivity(intent);
                }else{
                    finish();
                }
                break;
        }
    }
}
