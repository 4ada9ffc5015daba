/*
 * Start screen. It shows my_activity_start, and Back opens the thank-you screen.
 */
package com.obvoto.expertele;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MY_Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity_start);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes this screen; it stays under the
        // thank-you screen.
        startActivity(new Intent(MY_Start_Activity.this, MY_ThankyouActivity.class));
    }
}
