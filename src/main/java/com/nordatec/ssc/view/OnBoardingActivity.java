/*
 * Shows the onboarding layout and gives its goToLogin button a DialogClickListener as click
 * handler.
 */
package com.nordatec.ssc.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.nordatec.ssc.R;

import app.details.binding.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingActivity extends AppCompatActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_onboarding);
        final View viewById = this.findViewById(R.id.goToLogin);
        // Throws NullPointerException with this message if the layout has no goToLogin view.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.goToLogin)");
        ((Button)viewById).setOnClickListener((View.OnClickListener)new DialogClickListener(1, this));
    }
}
