/*
 * Screen whose OK button broadcasts an intent with action ACTION_CLOSE and then calls
 * finishAffinity, closing this activity and the activities below it in the task that share its
 * affinity; with Back doing nothing, that button is the way out.
 */
package com.obvoto.expertele;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MY_ThankyouActivity extends AppCompatActivity {
    Button okButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity_thankyou);

        okButton = findViewById(R.id.ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("ACTION_CLOSE");
                sendBroadcast(intent);
                finishAffinity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
