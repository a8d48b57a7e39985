/*
 * Shows the girl outcome by inflating activity_its_girl; it has no other logic or state.
 */
package com.garterix.babychildgenderpredictor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Result screen for the girl outcome.
 */
public class ItsGirlActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_its_girl);
    }
}
