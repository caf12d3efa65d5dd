/*
 * Shows a payment-pending screen for one course to a logged-in user. It reads the user id from the
 * session preferences and leaves at once when it is missing, then reads the course id from the
 * intent, starts entrance animations and wires the contact cards and the refresh button to click
 * listeners. Requests tagged "PaymentStatusRequest" are cancelled when the screen stops.
 */
package com.example.myapplication;

import androidx.appcompat.app.AppCompatActivity;
import app.core.IndexedClickListener;
import app.core.IndexedPostRunnable;
import app.core.PendingClickListener;
import app.core.RequestSingleton;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

public final class PendingActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE;

    public int courseId, userId;
    public final String requestTag = "PaymentStatusRequest";

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending);

        // 0 is the default when no user id is stored, which the check below treats as not logged
        // in.
        userId = getSharedPreferences("user_session", MODE_PRIVATE)
                .getInt("user_id", 0);

        if (userId == 0) {
            Toast.makeText(this, "Please login first", Toast.LENGTH_LONG).show();
            // Finishing with a toast and returning skips all view setup.
            finish();
            return;
        }

        // courseId is 0 when the intent carries no course_id extra.
        courseId = getIntent().getIntExtra("course_id", 0);

        TextView  txtStatus   = findViewById(R.id.txtStatus);
        CardView  btnTelegram = findViewById(R.id.btnTelegram);
        Button    btnRefresh  = findViewById(R.id.btnRefresh);
        ImageView imgTeleBirr = findViewById(R.id.imgTeleBirr);
        ImageView imgCBE      = findViewById(R.id.imgCBE);
        ScrollView scrollView = findViewById(R.id.scrollView);
        CardView   btnWhatsApp = findViewById(R.id.btnWhatsApp);
        CardView   btnCall = findViewById(R.id.btnCall);

        txtStatus.setText("Payment Pending");

        Animation fadeIn   = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation scaleUp  = AnimationUtils.loadAnimation(this, R.anim.scale_up);
        Animation pulse    = AnimationUtils.loadAnimation(this, R.anim.pulse);

        txtStatus  .startAnimation(fadeIn);
        btnTelegram.startAnimation(scaleUp);
        imgTeleBirr.startAnimation(pulse);
        // Both images share one pulse animation instance, so they pulse together.
        imgCBE     .startAnimation(pulse);

        // Posting to the scroll view runs the runnable after the view has been laid out.
        scrollView.post(new IndexedPostRunnable(16, scrollView));

        // This card's listener gets the scale-up animation as well as the activity.
        btnTelegram.setOnClickListener(new IndexedClickListener(4, scaleUp, this));

        // Two contact cards and the refresh button share one listener class, told apart by index
        // 0, 1 and 2.
        btnWhatsApp.setOnClickListener(new PendingClickListener(this, 0));
        btnCall    .setOnClickListener(new PendingClickListener(this, 1));
        btnRefresh .setOnClickListener(new PendingClickListener(this, 2));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels in-flight payment-status requests so their responses are not delivered after the
        // screen stops.
        RequestSingleton.Companion
                .getInstance(this)
                .getRequestQueue()
                .cancelAll(requestTag);
    }
}
